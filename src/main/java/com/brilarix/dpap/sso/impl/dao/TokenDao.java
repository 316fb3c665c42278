/*
 * Stores, reads and deletes single sign-on token rows in the T_SSO_TOKEN table through JDBC, using
 * one shared instance obtained from getInstance. That instance needs a DataSource from
 * setDataSource, and optionally a schema from setSchema, before any data method runs, and every
 * caller sees these settings. Each data method gets its statement text from getSql, opens its own
 * connection, binds parameters and closes the statement and connection through close in its
 * finally block. SQL failures reach callers as RuntimeException.
 */
package com.brilarix.dpap.sso.impl.dao;

import com.brilarix.dpap.sso.util.StringUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * 单点登录token的数据库访问
 */
public final class TokenDao {

	/**
	 * 容器前缀
	 */
	public static final String CONTAINER_PREFIX = "java:comp/env/";

	/**
	 * Created lazily in getInstance and never replaced afterwards, so the data source and schema
	 * set on it apply to all later callers.
	 */
	private static TokenDao dao = null;

	private DataSource dataSource = null;

	/**
	 * 数据库schema名
	 * 为空时使用应用默认数据库
	 */
	private String schema = null;

	/**
	 * 锁对象
	 */
	private static Object lock = new Object();

	/**
	 * Checks dao once without the lock for the common case, then again inside the lock so that two
	 * threads arriving together do not both create an instance.
	 */
	public static TokenDao getInstance() {

		if (dao == null) {
			synchronized (lock) {
				if (dao == null) {
					dao = new TokenDao();
				}
			}
		}

		return dao;
	}

	private TokenDao() {

	}

	/**
	 * 根据JNDI名设置数据源，名称不带前缀时先加容器前缀查找，失败再用原名查找
	 * 
	 * @param jndiName
	 * @throws NamingException
	 */
	public void setDataSource(String jndiName) throws NamingException {

		InitialContext context = new InitialContext();
		String convertedName = null;

		// A bare name such as jdbc/sso is tried first as java:comp/env/jdbc/sso and, if that
		// lookup fails, as jdbc/sso itself; a name that already has the prefix or contains a colon
		// is looked up once and its failure is rethrown.
		if (!jndiName.startsWith(CONTAINER_PREFIX)
				&& jndiName.indexOf(':') == -1) {
			convertedName = CONTAINER_PREFIX + jndiName;
		} else {
			convertedName = jndiName;
		}

		try {
			this.dataSource = (DataSource) context.lookup(convertedName);
		} catch (NamingException ex) {
			if (convertedName.equals(jndiName)) {
				throw ex;
			}

			this.dataSource = (DataSource) context.lookup(jndiName);
		}
	}

	/**
	 * 设置数据库schema
	 * 
	 * @param schema
	 */
	public void setSchema(String schema) {
		this.schema = schema;
	}

	/**
	 * Picks the statement text by a case-insensitive title and qualifies the table with the schema
	 * when StringUtil.isNull rejects it, so schema APP gives APP.T_SSO_TOKEN; an unknown title
	 * yields null.
	 */
	private String getSql(String title) {
		String sql=null;
		if("SQL_INSERT".equalsIgnoreCase(title)){
			if(!StringUtil.isNull(this.schema)){
				sql="insert into "+this.schema+".T_SSO_TOKEN (ID,TOKEN,CACHE_TIME)values(?,?,?)"; 
			}else{
				sql="insert into T_SSO_TOKEN (ID,TOKEN,CACHE_TIME)values(?,?,?)";
			}
		}else if("SQL_QUERY_BYI_D".equalsIgnoreCase(title)){
			if(!StringUtil.isNull(this.schema)){
				sql="select TOKEN from "+this.schema+".T_SSO_TOKEN where ID=?";
			}else{
				sql="select TOKEN from T_SSO_TOKEN where ID=?";
			}
			
		}else if("SQL_DELETE_BY_ID".equalsIgnoreCase(title)){
			if(!StringUtil.isNull(this.schema)){
				sql="delete from "+this.schema+".T_SSO_TOKEN where ID=?";
			}else{
				sql="delete from T_SSO_TOKEN where ID=?";
			}
			
		}else if("SQL_DELETE_BY_CACHE_TIME".equalsIgnoreCase(title)){
			if(!StringUtil.isNull(this.schema)){
				sql="delete from "+this.schema+".T_SSO_TOKEN where CACHE_TIME<=?";
			}else{
				sql="delete from T_SSO_TOKEN where CACHE_TIME<=?";
			}
			
		}
		return sql;
	}

	public int insert(String id, String token, Long cacheTime) {
		Connection con = null;
		PreparedStatement ps = null;

		try {
			con = this.dataSource.getConnection();
			ps = con.prepareStatement(getSql("SQL_INSERT"));
			ps.setString(1, id);
			ps.setString(2, token);
			// cacheTime is epoch milliseconds; a null value fails unboxing here and is wrapped
			// like any SQL error.
			ps.setTimestamp(3, new Timestamp(cacheTime));
			return ps.executeUpdate();

		} catch (Exception e) {
			throw new RuntimeException("insert token into database error:id:"
					+ id + ";cacheTime:" + cacheTime, e);
		} finally {
			close(ps);
			close(con);
		}

	}

	public String getById(String id) {

		Connection con = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			// A null id returns null without opening a connection; otherwise only the TOKEN of the
			// first matching row is returned.
			if (id == null) {
				return null;
			}

			con = this.dataSource.getConnection();
			ps = con.prepareStatement(getSql("SQL_QUERY_BYI_D"));
			ps.setString(1, id);
			rs = ps.executeQuery();
			if (!rs.next()) {
				return null;
			}
			return rs.getString(1);

		} catch (Exception e) {
			throw new RuntimeException("query token by ID error:id:" + id, e);
		} finally {
			close(rs);
			close(ps);
			close(con);
		}

	}

	public int deleteById(String id) {

		Connection con = null;
		PreparedStatement ps = null;

		try {
			if (id == null) {
				return 0;
			}

			con = this.dataSource.getConnection();
			ps = con.prepareStatement(getSql("SQL_DELETE_BY_ID"));
			ps.setString(1, id);
			return ps.executeUpdate();

		} catch (Exception e) {
			throw new RuntimeException("query token by ID error:id:" + id, e);
		} finally {
			close(ps);
			close(con);
		}

	}

	public int deleteAllByCacheTime(Long expiredTime) {

		Connection con = null;
		PreparedStatement ps = null;

		try {
			// Deletes rows whose CACHE_TIME is at or before expiredTime, so a row stamped exactly
			// at expiredTime is removed too; returns the deleted row count.
			if (expiredTime == null) {
				return 0;
			}

			con = this.dataSource.getConnection();
			ps = con.prepareStatement(getSql("SQL_DELETE_BY_CACHE_TIME"));

			ps.setTimestamp(1, new Timestamp(expiredTime));
			return ps.executeUpdate();

		} catch (Exception e) {
			throw new RuntimeException(
					"query token by ID error:expiredTime:" + expiredTime, e);
		} finally {
			close(ps);
			close(con);
		}

	}

	/**
	 * Checks PreparedStatement before Statement so a prepared statement gets its own message,
	 * ignores null and turns a close SQLException into a RuntimeException.
	 */
	private void close(Object obj) {

		if (obj == null) {
			return;
		}

		if (obj instanceof Connection) {
			try {
				((Connection) obj).close();
			} catch (SQLException e) {
				throw new RuntimeException(
						"TokenDao SQL connection close failure!", e);
			}
		}else if (obj instanceof PreparedStatement) {
			try {
				((PreparedStatement) obj).close();
			} catch (SQLException e) {
				throw new RuntimeException(
						"TokenDao SQL PreparedStatement close failure!", e);
			}
		}else if (obj instanceof Statement) {
			try {
				((Statement) obj).close();
			} catch (SQLException e) {
				throw new RuntimeException(
						"TokenDao SQL Statement close failure!", e);
			}
		} else if (obj instanceof ResultSet) {
			try {
				((ResultSet) obj).close();
			} catch (SQLException e) {
				throw new RuntimeException(
						"TokenDao SQL ResultSet close failure!", e);
			}
		}

	}
}
