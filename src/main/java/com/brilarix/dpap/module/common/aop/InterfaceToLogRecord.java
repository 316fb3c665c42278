/*
 * Writes an interface log row for each call to a method annotated with InterfaceToLog. After a
 * normal return, the entity built by swapInterfaceToLogEntity is inserted with its status left at
 * READY. After an exception, the exception message is stored and the status is set to FAIL.
 * swapInterfaceToLogEntity reads the raw request JSON from the current request's requestData
 * attribute and merges it with the annotation codes found by getServiceMthodAnnotatin. Any failure
 * while building or inserting the entry is logged and swallowed, so no row is written but the
 * advised call's outcome is unchanged.
 */
package com.brilarix.dpap.module.common.aop;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.exception.BusinessException;
import com.brilarix.dpap.module.common.server.dao.impl.InterfaceToLogImplDao;
import com.brilarix.dpap.module.common.shared.domain.InterfaceToLogEntity;
import com.brilarix.dpap.module.common.util.DateUtil;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 生产推送日志拦截器
 * 
 */
@Aspect
@Component
public class InterfaceToLogRecord {
	@Autowired
	private InterfaceToLogImplDao interfaceToLog;
	
	private static final Log logger = LogFactory.getLog(InterfaceToLogRecord.class);

	/**
	 * Matches any method carrying InterfaceToLog; every advice method here binds to it.
	 */
	@Pointcut("@annotation(com.brilarix.dpap.module.common.aop.InterfaceToLog)")
	public void serviceAspect() {
	}

	// 业务逻辑接口前置通知
	@Before(value = "serviceAspect()")
	public void doBefore(JoinPoint joinPoint) {
		String now = DateUtil.getToday();
		logger.info("接口拦截开始时间：" + now);

	}

	// 业务逻辑接口后置通知
	@AfterReturning(value = "serviceAspect()", argNames = "retVal", returning = "retVal")
	public void doAfterReturning(JoinPoint joinPoint, Object retVal) {
		String now = DateUtil.getToday();
		logger.info("接口拦截结束时间：" + now);
		InterfaceToLogEntity log = new InterfaceToLogEntity();
		try {
			// On this path the status keeps the READY value set while building, and no response
			// content is set.
			log = swapInterfaceToLogEntity(log, joinPoint);
			logger.info("获取拦截信息："+com.alibaba.fastjson.JSONObject.toJSONString(log).toString());
			interfaceToLog.insertSelective(log);
			// This summary is written only after a successful insert, because an insert exception
			// jumps straight to the catch.
			logger.info(DateUtil.format(new Date(),"yyyy-MM-dd HH:mm:ss.SSS")+";"+"接口编码=["+log.getType()+"];"+"requestId=["+log.getRequestId()+"];esbServiceCode=["+log.getEsbServiceCode()+"];"
			+"responseId=["+log.getResponseId()+"];backServiceCode=["+log.getBacKserviceCode()+"]");
		} catch (Exception e) {
			logger.error("==异常通知异常==");
			logger.error("异常信息:{}", e);
		}
	}

	// 业务逻辑接口发生异常，记录操作日志表
	@AfterThrowing(pointcut = "serviceAspect()", throwing = "e")
	public void doAfterThrowing(JoinPoint joinPoint, Throwable e) {
		String now = DateUtil.getToday();
		logger.error("接口异常拦截时间：" + now);
		logger.error("接口异常信息：" + e);
		InterfaceToLogEntity log = new InterfaceToLogEntity();
		try {
			log = swapInterfaceToLogEntity(log, joinPoint);
			// The message may be null for an exception created without one; it is stored as is.
			log.setResponseContent(e.getMessage());
			log.setStatus("FAIL");
			interfaceToLog.insertSelective(log);
			logger.info(DateUtil.format(new Date(),"yyyy-MM-dd HH:mm:ss.SSS")+";"+"接口编码=["+log.getType()+"];"+"requestId=["+log.getRequestId()+"];esbServiceCode=["+log.getEsbServiceCode()+"];"
			+"responseId=["+log.getResponseId()+"];backServiceCode=["+log.getBacKserviceCode()+"]");
		} catch (Exception ee) {
			logger.error("==异常通知异常==");
			logger.error("异常信息:{}", ee);
		}
	}

	
	/**
	 * 补充实体
	 * 
	 */
	public InterfaceToLogEntity swapInterfaceToLogEntity(InterfaceToLogEntity log,
			JoinPoint joinPoint) {

		// Requires a current servlet request; outside one this line throws, and the advice's catch
		// drops the entry.
		HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder
				.getRequestAttributes()).getRequest();
		
		// The attribute must hold a String. A blank or absent value raises BusinessException,
		// which the advice catches, so nothing is inserted.
		String requestData = (String) request.getAttribute("requestData");
		if(StringUtils.isBlank(requestData)){
			throw new BusinessException("请求报文为空");
		}
		logger.info("拦截器获取到的请求信息："+requestData);
		// The request envelope is parsed twice: the outer object supplies function and requestId,
		// and its requestContent text is parsed again for warehouseCode and orderCode. For
		// {"function":"f1","requestId":"r9","requestContent":"{\"warehouseCode\":\"W01\"}"} the
		// entity gets warehouse W01, an empty source system code, func f1 and requestId r9.
		JSONObject jsonObject = JSONObject.parseObject(requestData);
		String requestContent =  jsonObject.getString("requestContent");
		
		Map<String, String> paramsMap = getServiceMthodAnnotatin(joinPoint);
		
		JSONObject logObj=JSONObject.parseObject(requestContent);
		log.setWareHouseCode(logObj.containsKey("warehouseCode") ? logObj.getString("warehouseCode") : "");
		// The orderCode from the inner content is stored in the source system code field.
		log.setFromSysCode(logObj.containsKey("orderCode") ? logObj.getString("orderCode") : "");
		log.setStatus("READY");//就绪
		log.setRequestTime(new Date());
		log.setSaveTime(new Date());
		log.setRequestContent(requestContent);
		log.setType(paramsMap.get("type"));
		log.setFromSys(paramsMap.get("fromSYS"));
		log.setEsbServiceCode(paramsMap.get("esbServiceCode"));
		log.setBacKserviceCode(paramsMap.get("backServiceCode"));
		log.setToSys(paramsMap.get("toSYS"));
		log.setMessageType("JSON");
		// The discriminator holds the target object's runtime class name.
		log.setDiscriminator(joinPoint.getTarget().getClass().getName());
		log.setFunc(jsonObject.containsKey("function") ? jsonObject.getString("function") : "");
		log.setRequestId(jsonObject.containsKey("requestId") ? jsonObject.getString("requestId") : "");
		return log;
	}

	
	
	/**
	 * 通过反射获取参数值
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	public static Map<String, String> getServiceMthodAnnotatin(JoinPoint joinPoint) {
		// Returns an empty map when the class cannot be loaded or no method matches, which leaves
		// all five code fields null.
		Map<String, String> result = new HashMap<String, String>();
		String targetName = joinPoint.getTarget().getClass().getName();
		String methodName = joinPoint.getSignature().getName();
		Object[] arguments = joinPoint.getArgs();
		try {
			// The public method with the same name and parameter types supplies the
			// annotation values.
			Class targetClass = Class.forName(targetName);
			Method[] methods = targetClass.getMethods();
			String type = "";
			String fromSYS = "";
			String esbServiceCode = "";
			String backServiceCode = "";
			String toSYS = "";
			for (Method method : methods) {
				if (method.getName().equals(methodName)) {
					Class[] clazzs = method.getParameterTypes();
					// Compares against the declared parameter types from the signature, so
					// overloads with the same parameter count but different types are told apart.
					if (Arrays.equals(clazzs, ((MethodSignature) joinPoint.getSignature()).getParameterTypes())) {
						type = method.getAnnotation(InterfaceToLog.class).type();
						fromSYS = method.getAnnotation(InterfaceToLog.class).fromSYS();
						esbServiceCode = method.getAnnotation(InterfaceToLog.class).esbServiceCode();
						backServiceCode = method.getAnnotation(InterfaceToLog.class).backServiceCode();
						toSYS = method.getAnnotation(InterfaceToLog.class).toSYS();
						result.put("type", type);
						result.put("fromSYS", fromSYS);
						result.put("esbServiceCode", esbServiceCode);
						result.put("backServiceCode", backServiceCode);
						result.put("toSYS", toSYS);
						break;
					}
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return result;
	}

}
