/*
 * Runs four ITokenStore implementations through the same put, get and remove round trip, then
 * checks each store's own way of expiring tokens. The map and database stores drop tokens older
 * than their limit through removeAll, the mem cache store drops them after a short timed expiry,
 * and the Redis store sets a TTL on each key. Each token comes from token() with a fresh UUID and
 * is stored under the key that TokenMarshal reads back from it.
 */
package com.brilarix.dpap.sso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.brilarix.dpap.cache.redis.RedisClient;
import com.brilarix.dpap.sso.config.SSOInfoConfig;
import com.brilarix.dpap.sso.domain.Token;
import com.brilarix.dpap.sso.impl.TokenDatabaseStore;
import com.brilarix.dpap.sso.impl.TokenMapStore;
import com.brilarix.dpap.sso.impl.TokenMemCacheStore;
import com.brilarix.dpap.sso.impl.TokenRedisCacheStore;
import com.brilarix.dpap.sso.util.TokenMarshal;
import com.brilarix.dpap.test.ActionTestSupport;

import org.junit.Test;

import redis.clients.jedis.Jedis;

/**
 * The four token stores against their servers: in memory, T_SSO_TOKEN through the JNDI DataSource
 * (H2), and Redis (redis-server on the host and port of the settings, started by .ci/run).
 */
public class TokenStoreTest extends ActionTestSupport {

	/**
	 * One minute in milliseconds, the unit of the put timestamps.
	 */
	private static final long MINUTE = 60 * 1000L;

	private static String token() {
		// A fresh UUID on each call keeps keys apart between tests.
		return TokenMarshal.marshal(new Token("admin", "s", "dpap", Token.genUUID()));
	}

	private static String key(String token) {
		return TokenMarshal.unMarshal(token).getTokenKey();
	}

	/** stores a token, validates it as SSOManager does, removes it */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void storeValidateRemove(ITokenStore store) {
		String token = token();
		store.put(key(token), token, System.currentTimeMillis());
		assertEquals(token, store.get(key(token)));
		store.remove(key(token));
		// Only requires that the removed token is no longer returned, whatever a store answers
		// instead.
		assertNotEquals(token, store.get(key(token)));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void mapStoreDropsTokensOlderThanTheExpiredTime() {
		TokenMapStore store = new TokenMapStore();
		storeValidateRemove(store);
		String old = token();
		String fresh = token();
		long now = System.currentTimeMillis();
		// Stamped four minutes back, so removeAll(now) drops it while the token stamped now stays;
		// the expiry limit therefore lies between zero and four minutes.
		store.put(key(old), old, now - 4 * MINUTE);
		store.put(key(fresh), fresh, now);
		store.removeAll(now);
		assertEquals(null, store.get(key(old)));
		assertEquals(fresh, store.get(key(fresh)));
	}

	@Test
	public void databaseStoreKeepsTokensInTSsoTokenAndDropsExpiredOnes() throws Exception {
		TokenDatabaseStore store = new TokenDatabaseStore();
		storeValidateRemove(store);
		String old = token();
		String fresh = token();
		long now = System.currentTimeMillis();
		store.put(key(old), old, now - 4 * MINUTE);
		store.put(key(fresh), fresh, now);
		store.removeAll(now);
		assertEquals(null, store.get(key(old)));
		assertEquals(fresh, store.get(key(fresh)));
	}

	@Test
	public void memCacheStoreKeepsTokensInRedisUntilTheyExpire() throws Exception {
		SSOInfoConfig config = SSOInfoConfig.getInstance();
		String expired = config.getSsoProperty("store.expired.time");
		// The setting is changed only around the constructor, so the store must read its expiry
		// time when built; it is restored at once for other users of the shared config.
		config.setSsoProperty("store.expired.time", "1000");
		TokenMemCacheStore store = new TokenMemCacheStore();
		config.setSsoProperty("store.expired.time", expired);
		try {
			storeValidateRemove(store);
			String token = token();
			store.put(key(token), token, System.currentTimeMillis());
			assertEquals(token, store.get(key(token)));
			// 2100 ms is more than twice the one-second expiry set above.
			Thread.sleep(2100);
			assertNotEquals(token, store.get(key(token)));
		} finally {
			// The store's scan thread is stopped in finally, so it does not outlive the test even
			// when an assertion fails.
			store.stopServerScanThread();
		}
	}

	@Test
	public void redisStoreKeepsTokensInRedisWithAnExpiry() {
		RedisClient client = (RedisClient) applicationContext.getBean("client");
		TokenRedisCacheStore store = new TokenRedisCacheStore(client);
		storeValidateRemove(store);
		String token = token();
		store.put(key(token), token, System.currentTimeMillis());
		Jedis jedis = client.getResource();
		try {
			// TTL in seconds must be positive and at most 300, showing the key was stored with an
			// expiry.
			long ttl = jedis.ttl(key(token));
			assertTrue("ttl " + ttl, ttl > 0 && ttl <= 300);
		} finally {
			client.returnResource(jedis);
		}
		// Removes the token, since the Redis server outlives the test.
		store.remove(key(token));
	}
}
