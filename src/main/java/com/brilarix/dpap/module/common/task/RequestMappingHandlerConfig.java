/*
 * Declares a Spring bean named requestMappingHandlerMapping, after its factory method, holding a
 * RequestMappingHandlerMapping made with its no-argument constructor and no further setup.
 */
package com.brilarix.dpap.module.common.task;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

@Configuration
public class RequestMappingHandlerConfig 
	{
   @Bean
   
   public RequestMappingHandlerMapping requestMappingHandlerMapping() {
       RequestMappingHandlerMapping requestMappingHandlerMapping = new RequestMappingHandlerMapping();
       return requestMappingHandlerMapping;
   }
   
  
   
}
