package com.brilarix.dpap.sso.util;

import com.brilarix.dpap.sso.domain.Token;

/**
 * Token marshal
 *
 */
public final class TokenMarshal {
    private TokenMarshal() {
    }

    /**
     * Encode the token fields as a comma separated, base64 encoded string
     * 
     * @param token
     * @return
     */
    public static String marshal(final Token token) {
        String tokenStr = token.getUserId() + "," + token.getSessionId() + "," + token.getApplicationId() + "," + token.getUuid();
        BASE64Encoder enc = new BASE64Encoder();
        return enc.encode(tokenStr.getBytes());
    }

    /**
     * check string and return Token
     * 
     * @param tokenString
     * @return Token
     */
    public static Token unMarshal(final String tokenString) {
        BASE64Decoder dec = new BASE64Decoder();
        try {
            byte[] bytes = dec.decodeBuffer(tokenString);
            String str = new String(bytes);
            String[] arr = str.split(",");
            return new Token(arr[0], arr[1], arr[2], arr[3]);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
