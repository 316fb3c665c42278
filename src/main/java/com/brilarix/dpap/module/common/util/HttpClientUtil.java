/*
 * Posts an object as JSON to the one URI fixed at construction and maps the JSON reply to a
 * requested class. Each instance has its own default Apache HttpClient, and all instances share
 * one JacksonTransformer.
 */
package com.brilarix.dpap.module.common.util;

import java.io.IOException;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;

public class HttpClientUtil {  
	
	private HttpClient hclient = HttpClients.createDefault();
	private String uri;
	
	/**
	 * json 转换 工具
	 */
	private static JacksonTransformer jt = new JacksonTransformer();
	
	/**
	 * 构造函数
	 * @param uri 地址
	 */
	public HttpClientUtil(String uri){
		this.uri=uri;
	}
    /**
     * 发送请求
     * @param obj  请求体
     * @param response 响应体
     * @return  泛型返回
     */
    public <T> T send(Object obj,Class<T> response){
        HttpResponse hr = null;
        try{
        	
            // Serializes the object with the shared transformer and encodes the text as UTF-8.
            HttpEntity entity = new StringEntity(jt.format(obj), "UTF-8");
            
            HttpPost post = new HttpPost(uri);
            post.setHeader("Content-Type", "application/json");
            post.setEntity(entity);
            hr = hclient.execute(post);
            if(hr==null){
            	return null;
            }
            // The HTTP status is not checked, so any reply body is read, decoded with the platform
            // default charset by this commons-io overload, and parsed.
            String responseBody = IOUtils.toString(hr.getEntity().getContent());
            
            return jt.format(responseBody, response);
        }catch(Exception e){
         // Serialization, I/O and parse errors all yield null, as does a null response, so callers
         // cannot tell these cases apart.
         return null;
        }finally{
            if(hr!=null  &&  hr instanceof CloseableHttpResponse)
                try {
                    ((CloseableHttpResponse)hr).close();
                } catch (IOException e) {
                }
        }
    }
}
