/*
 * Records a log entry for each call to a method annotated with WcsService. The before advice only
 * logs a timestamp. The after-returning and after-throwing advice each build a WcsLogEntity
 * through supplementEntity, add the serialized result or exception and a YES or NO flag, and save
 * it through the injected log service. supplementEntity combines three sources: the client IP from
 * the current servlet request, the WcsService values found by reflection, and the JSON-serialized
 * call arguments.
 */
package com.brilarix.dpap.module.common.aop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brilarix.dpap.module.common.server.service.IBizLogRecordService;
import com.brilarix.dpap.module.common.shared.domain.WcsLogEntity;
import com.brilarix.dpap.module.common.util.DateUtil;
import com.brilarix.dpap.module.common.util.JsonUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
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
public class InterfaceRecord {
	private static final Log logger = LogFactory.getLog(InterfaceRecord.class);

	@Autowired
	private IBizLogRecordService bizLogRecordService;

	/**
	 * Matches any method carrying WcsService; all three advice methods bind to this pointcut by
	 * name.
	 */
	@Pointcut("@annotation(com.brilarix.dpap.module.common.aop.WcsService)")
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
		WcsLogEntity log = new WcsLogEntity();
		// Failures in building or saving the entry are caught so they never replace the advised
		// method's return value.
		try {
			log = supplementEntity(log, joinPoint);
			String responseStr = "";
			// A null return value is stored as an empty string rather than the JSON text null.
			if (retVal != null) {
				responseStr = JSON.toJSONString(retVal);
			}
			log.setResponsContent(responseStr);
			log.setIsSuccess("YES");
			bizLogRecordService.saveWcsLog(log);
		} catch (Exception e) {
			logger.error("==异常通知异常==");
			logger.error("异常信息:{}", e);
		}
	}

	// 业务逻辑接口发生异常通知
	@AfterThrowing(pointcut = "serviceAspect()", throwing = "e")
	public void doAfterThrowing(JoinPoint joinPoint, Throwable e) {
		String now = DateUtil.getToday();
		logger.error("接口异常拦截时间：" + now);
		logger.error("接口异常信息：" + e);
		WcsLogEntity log = new WcsLogEntity();
		// The failure is recorded with flag NO; as after-throwing advice, this method does not
		// stop the original exception from reaching the caller.
		try {
			log = supplementEntity(log, joinPoint);
			log.setIsSuccess("NO");
			String responseStr = "";
			if (e != null) {
				responseStr = JSON.toJSONString(e);
			}
			log.setResponsContent(responseStr);
			bizLogRecordService.saveWcsLog(log);
		} catch (Exception ee) {
			logger.error("==异常通知异常==");
			logger.error("异常信息:{}", ee);
		}
	}

	/**
	 * 补充实体类
	 * 
	 * @param log
	 * @param joinPoint
	 * @return
	 */
	private WcsLogEntity supplementEntity(WcsLogEntity log,
			JoinPoint joinPoint) {
		try {
			// Outside a servlet request thread, Spring holds no request attributes and this call
			// fails; the catch keeps the entry without a client IP instead of dropping it.
			HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder
					.getRequestAttributes()).getRequest();
			String ip = request.getRemoteAddr();
			log.setClientIp(ip);
		} catch (Exception ee) {
			logger.error("获取不到httprequest：" + ee);
		}

		// If no annotated method matched, the map is empty and the client name, operation type and
		// description are set to null.
		Map<String, String> annos = getServiceMthodAnnotatin(joinPoint);
		log.setClientName(annos.get("clientName"));
		log.setCreateTime(new Date());
		// Built from the target's runtime class and the signature name, for example
		// com.x.FooService.push(); parameters are not included.
		String requestMethod = joinPoint.getTarget().getClass().getName()
				+ "." + joinPoint.getSignature().getName() + "()";
		logger.info("请求方法:" + requestMethod);
		log.setOprateMethod(requestMethod);
		log.setOprateTime(new Date());
		log.setOprateType(annos.get("oprateType"));
		log.setOprateDes(annos.get("description"));
		StringBuffer requestStr = new StringBuffer();
		JSONArray jsonArray = new JSONArray();
		// Arguments are joined as comma-separated JSON texts: for the arguments "A1" and an object
		// with qty 2, requestStr becomes "A1",{"qty":2}. This unbracketed text is also what is
		// stored as the request content.
		if (joinPoint.getArgs() != null && joinPoint.getArgs().length > 0) {
			for (int i = 0; i < joinPoint.getArgs().length; i++) {
				if (i != joinPoint.getArgs().length - 1) {
					requestStr.append((JSON.toJSONString(joinPoint.getArgs()[i])));
					requestStr.append(",");
				} else {
					requestStr.append((JSON.toJSONString(joinPoint.getArgs()[i])));
				}
				
			}
		}
		// Wrapping the text in brackets turns it into a JSON array, here ["A1",{"qty":2}]; with no
		// arguments it is [] and the stored request content is empty.
		String arrayStr = "["+requestStr+"]";
		jsonArray = JSON.parseArray(arrayStr);
		// Candidate keys handed to JsonUtil.analysisJson, which derives one user code from the
		// parsed arguments; that single value fills the creator, modifier and operator fields.
		List<String> createUserCodes = new ArrayList<>();
		createUserCodes.add("customerCode");
		createUserCodes.add("createCode");
		createUserCodes.add("operatePersoncode");
		createUserCodes.add("disablePercode");
		String createUserCode = JsonUtil.analysisJson(jsonArray, createUserCodes);
		log.setCreateUserCode(createUserCode);
		log.setModifyUserCode(createUserCode);
		log.setOpratePer(createUserCode);
		log.setRequestContent(requestStr.toString());
		log.setUpdateTime(new Date());
		return log;
	}
	
	/**
	 * 通过反射获取操作描述
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	public static Map<String, String> getServiceMthodAnnotatin(JoinPoint joinPoint) {
		// Returns an empty map when the target class cannot be loaded or no public method matches,
		// so callers then read null values.
		Map<String, String> result = new HashMap<String, String>();
		String targetName = joinPoint.getTarget().getClass().getName();
		String methodName = joinPoint.getSignature().getName();
		Object[] arguments = joinPoint.getArgs();
		try {
			// Looks up the target's runtime class and picks the first public method with the same
			// name and argument count that carries WcsService; overloads are told apart by count and annotation.
			Class targetClass = Class.forName(targetName);
			Method[] methods = targetClass.getMethods();
			String description = "";
			String oprateType = "";
			String clientName = "";
			for (Method method : methods) {
				if (method.getName().equals(methodName)) {
					Class[] clazzs = method.getParameterTypes();
					if (clazzs.length == arguments.length && method.isAnnotationPresent(WcsService.class)) {
						description = method.getAnnotation(WcsService.class)
								.description();
						oprateType = method.getAnnotation(WcsService.class)
								.oprateType();
						clientName = method.getAnnotation(WcsService.class)
								.clientName();
						result.put("description", description);
						result.put("oprateType", oprateType);
						result.put("clientName", clientName);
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
