/*
 * Receives a batch of organisation records, stores each one as a department, keeps the warehouse
 * table in step, and reports a per-record result. process first writes an interface log row
 * holding the whole request as JSON, then reads it back and stops if the row is missing. Each
 * non-null entry goes through changEntity and is saved. Its warehouse data is synced, and for
 * status 2 the user-department links and warehouse row are deleted as well. Success and failure
 * counts, per-entry results and the system code go into the response, which is also written back
 * into the same log row.
 */
package com.brilarix.dpap.module.sync.server.listener;

import com.brilarix.dpap.esb.core.exception.ESBBusinessException;
import com.brilarix.dpap.esb.core.process.IProcess;
import com.brilarix.dpap.esb.core.service.configuration.ApplicationUtil;
import com.brilarix.dpap.module.common.server.service.InterfaceFromLogService;
import com.brilarix.dpap.module.common.shared.domain.InterfaceFromLogEntity;
import com.brilarix.dpap.module.common.shared.enums.ENUM_INTERFACE_TYPE;
import com.brilarix.dpap.module.sync.business.domain.MdmOrgInfo;
import com.brilarix.dpap.module.sync.business.domain.SendMdmOrgProcessReult;
import com.brilarix.dpap.module.sync.business.domain.SendMdmOrgRequest;
import com.brilarix.dpap.module.sync.business.domain.SendMdmOrgResponse;
import com.brilarix.dpap.module.sync.business.exception.DeptJMSException;
import com.brilarix.dpap.module.sync.server.service.IUumsDepartmentService;
import com.brilarix.dpap.module.sync.server.service.IUumsUserDeptService;
import com.brilarix.dpap.module.sync.server.service.IUumsWarehouseService;
import com.brilarix.dpap.module.sync.server.shared.domain.UumsDepartmentEntity;
import com.brilarix.dpap.module.sync.util.SyncDateUtils;
import com.brilarix.dpap.module.sync.util.SyncUUIDUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.ParseException;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 接收部门信息消息处理类
 *
 */
public class UumsDepartmentListener implements IProcess {
	
	/**
	 * One logger shared by every instance; records the start and end of each batch and each
	 * entry's outcome.
	 */
	private static final Log logger = LogFactory.getLog(UumsDepartmentListener.class);
	
	/**
	 * Set through its setter; persists every department that changEntity builds.
	 */
	private IUumsDepartmentService uumsDepartmentService;
	/**
	 * Used only for entries whose orgStatus is 2, to remove user-department links by org code.
	 */
	private IUumsUserDeptService uumsUserDeptService;
	/**
	 * Owns the interface log row that process creates before the loop and updates after it.
	 */
	@Autowired
	private InterfaceFromLogService fromLogService; // 记录日志
	
	
    /**
     * Injected by bean name; receives every non-null entry for syncing, and deletions by benchmark
     * code for status 2.
     */
    @Resource(name = "uumsWarehouseService")
    private IUumsWarehouseService uumsWareHouseService;
	
    /** applicationUtil：ESB渠道工具类 */
	private ApplicationUtil applicationUtil;

	/**
	 * @return applicationUtil
	 */
	public ApplicationUtil getApplicationUtil() {
		return applicationUtil;
	}

	/**
	 * @param applicationUtil the applicationUtil to set
	 */
	public void setApplicationUtil(ApplicationUtil applicationUtil) {
		this.applicationUtil = applicationUtil;
	}

	/**
	 * 接收部门信息处理方法
	 */
	public Object process(Object req) {
		// Precondition: req must be a SendMdmOrgRequest with a non-empty list, otherwise
		// DeptJMSException is thrown and no log row is written.
		logger.info("接收部门信息开始");
		SendMdmOrgResponse response = new SendMdmOrgResponse();
		// Counts only non-null entries, since null ones skip both increments.
		int successCount = 0;
		int failedCount = 0;
		// 日志ID
		int fromLogId = 0;
		// The cast happens before the null check, so a request of another type fails here with
		// ClassCastException.
		SendMdmOrgRequest request = (SendMdmOrgRequest) req;
		// A null request, a null list or an empty list all fall through to the throw at the end of
		// the method.
		if (request != null && request.getAdminOrgInfoList() != null
				&& request.getAdminOrgInfoList().size() != 0) {
			// 记录日志
			try {
				// Saves the serialized request with status HANDLING, UUMS as source and WMS as
				// target; the returned id is used to read the row back.
				fromLogId = fromLogService
						.saveInterfaceFromLog(
								ENUM_INTERFACE_TYPE.SEND_ADMINORG_MDM.name(),
								ENUM_INTERFACE_TYPE.SEND_ADMINORG_MDM
										.getBeforeServiceCode(),
								ENUM_INTERFACE_TYPE.SEND_ADMINORG_MDM
										.getAfterServiceCode(), "UUMS", "WMS",
								new ObjectMapper().writeValueAsString(req)
										.toString(), "HANDLING", "JSON",
								null, null);
			} catch (JsonProcessingException e1) {
				// A serialization failure aborts the whole batch before any entry is touched.
				logger.info("fromLog保存失败！");
				throw new DeptJMSException("fromLog保存失败!");
			}
			// 日志未保存成功则中断
			InterfaceFromLogEntity fromLog = fromLogService
					.selectByPrimaryKey(fromLogId);
			// Reading the row back confirms it was stored; without it the final status update
			// would have nothing to write to, so the batch stops here.
			if (fromLog == null) {
				logger.info("fromLog保存失败！");
				throw new DeptJMSException("fromLog保存失败!");
			}
			// Each entry has its own try, so one bad record is reported and the loop continues
			// with the rest.
			for (MdmOrgInfo entry : request.getAdminOrgInfoList()) {
				try {
					if (entry != null) {
						UumsDepartmentEntity addNewEntity = new UumsDepartmentEntity();
						addNewEntity.setId(SyncUUIDUtils.getUUID());
						// changEntity can throw ParseException on a bad date string; that lands in
						// the catch below and counts the entry as failed.
						addNewEntity = changEntity(entry, addNewEntity);
						// A throw from this save, the warehouse sync or the deletions marks the
						// whole entry failed, even if earlier steps in this block already ran.
						uumsDepartmentService.saveSyncDepartment(addNewEntity);
						
						//MDM 主数据管理系统 同步数据到仓库表
						uumsWareHouseService.saveSyncWarehouse(entry);
						
						// Status 2 still saves the department and syncs the warehouse first, then
						// deletes by two different keys: user links by org code, the warehouse by
						// benchmark code.
						if (entry.getOrgStatus() == 2) {
							//MDM 主数据管理系统 删除用户受管理部门信息
							uumsUserDeptService
									.deleteUserDeptByDeptCode(entry
											.getOrgCode());
							
							//MDM 主数据管理系统 删除仓库表信息
							uumsWareHouseService
									.deleteWarehouseByCode(entry
											.getOrgBenchmarkCode());
						}
						// 成功数量加1
						successCount+=1;
						// The change id and benchmark code let the sender match each result to the
						// record it sent.
						SendMdmOrgProcessReult detal = new SendMdmOrgProcessReult();
						detal.setOrgChangeId(entry.getOrgChangeId());
						detal.setResult(true);// 处理结果 true成功  false 失败
						detal.setOrgBenchmarkCode(entry.getOrgBenchmarkCode());
						response.getProcessResultList().add(detal);
						logger.info("组织：" + entry.getOrgBenchmarkCode() + "   处理完成");
					} else {
						// A null entry is skipped and the loop goes on with the next.
						continue;
					}

				} catch (Exception e) {
					// entry is non-null here, because null entries leave the try through continue
					// before any call that could throw.
					logger.error("组织信息接收错误,组织标杆编码："
							+ entry.getOrgBenchmarkCode()
							+ "\n" + e.getMessage());
					// 失败数量加1
					failedCount++;
					SendMdmOrgProcessReult detal = new SendMdmOrgProcessReult();
					detal.setOrgChangeId(entry.getOrgChangeId());
					detal.setResult(false);// 处理结果 true成功  false 失败
					detal.setOrgBenchmarkCode(entry.getOrgBenchmarkCode());
					// The reason is the exception message, which may be null for some exception
					// types.
					detal.setReason(e.getMessage());
					response.getProcessResultList().add(detal);
				}
			}
			// 返回成功数量
			response.setSuccessCount(successCount);
			// 返回失败数量
			response.setFailedCount(failedCount);
			// 返回来源系统
			response.setSysName(applicationUtil.getComponentParams().getSystemCode());
			// 更新日志内容
			try {
				// Any failure makes the log a failure record. For example, 5 entries with 1
				// failure store the response JSON as the fail status with count 1; 5 successes
				// store it as the finish status with count 5.
				if (response.getFailedCount() >0) {
					fromLog.setFailStatus(new ObjectMapper()
							.writeValueAsString(response).toString());
					fromLog.setCount(response.getFailedCount());
				} else {
					fromLog.setFinshStatus(new ObjectMapper()
							.writeValueAsString(response).toString());
					fromLog.setCount(response.getSuccessCount());
				}
			} catch (JsonProcessingException e) {
				// A serialization error here is only logged, and the row is still updated with
				// whatever fields were set before it.
				e.printStackTrace();
				logger.info("日志状态更新失败！");
				// 不中断
			}
			// 更新日志
			fromLogService.updateByPrimaryKeySelective(fromLog);
			logger.info("接收部门信息结束");
			return response;
		}
		// Reached only when the guard above is false; the caller gets an exception, not an empty
		// response.
		logger.info("接收到的SendMdmOrgRequest对象为空");
		throw new DeptJMSException("接收到的SendMdmOrgRequest对象为空");
	}

		
	/**
	 * Copies MDM fields onto the given entity and returns that same object. Org, benchmark, parent
	 * and company codes are trimmed only when non-blank, so null or blank values pass through
	 * unchanged. The parent department code instead becomes an empty string when blank. orgStatus
	 * 2 becomes "2", isLeaf true becomes "Y", and a null area becomes 0. Every date goes through
	 * SyncDateUtils.parseDate, whose ParseException propagates to the caller.
	 */
	private UumsDepartmentEntity changEntity(MdmOrgInfo entry, UumsDepartmentEntity entity) throws ParseException {
			
		// 部门编号
		if (StringUtils.isNotBlank(entry.getOrgCode())) {
			// Example: " D001 " is stored as "D001", while "   " stays "   " because isNotBlank is
			// false for it.
			entity.setDeptCode(entry.getOrgCode().trim());
		} else {
			entity.setDeptCode(entry.getOrgCode());
		}
		// 部门名称
		entity.setDeptName(entry.getOrgName());
		// 部门标杆编码
		if (StringUtils.isNotBlank(entry.getOrgBenchmarkCode())) {
			entity.setUnifiedCode(entry.getOrgBenchmarkCode().trim());
		} else {
			entity.setUnifiedCode(entry.getOrgBenchmarkCode());
		}
		// 部门负责人编号
		entity.setPrincipalNo(entry.getOrgManager());
		// 部门电话
		entity.setDeptTelephone(entry.getOrgPhone());
		// 部门传真
		entity.setDeptFax(entry.getOrgFax());
		// 上级组织标杆编码
		if (StringUtils.isNotBlank(entry.getParentOrgStandCode())) {
			entity.setParentOrgUnifiedCode(entry.getParentOrgStandCode().trim());
		} else {
			entity.setParentOrgUnifiedCode(entry.getParentOrgStandCode());
		}
		// 公司名称
		entity.setSubCompName(entry.getSubCompName());
		// 公司编码
		if (StringUtils.isNotBlank(entry.getOrgCompanyCode())) {
			entity.setSubsidiaryCode(entry.getOrgCompanyCode().trim());
		} else {
			entity.setSubsidiaryCode(entry.getOrgCompanyCode());
		}
		// 部门地址
		entity.setAddress(entry.getOrgAddress());

		// 有效标识
		entity.setStatus(Integer.toString(entry.getOrgStatus()));
		//是否作废
		entity.setActive(entry.getActive());
		// 开始时间
		entity.setBeginTime(SyncDateUtils.parseDate(entry.getBeginTime()));
		// 结束时间
		entity.setEndTime(SyncDateUtils.parseDate(entry.getEndTime()));
		// 组织职能类型
		entity.setIsDivision(entry.getIsDivision());
		// 组织职能类型
		entity.setIsBigRegion(entry.getBigRegion());
		// 组织职能类型
		entity.setIsSmallRegion(entry.getSmallRegion());
		// 简称
		entity.setOrgSimpleName(entry.getDeptShortName());
		// 备注
		entity.setDeptDesc(entry.getDeptDesc());

		// 组织在UUMS中的ID
		entity.setUumsId(Integer.toString(entry.getOrgId()));
		// 组织在UUMS中的父组织ID
		entity.setUumsParentId(Integer.toString(entry.getParentOrgId()));
		// 包含组织的所有ID，以/号分隔
		entity.setUumsIds(entry.getDeptSeq());
		// 是否叶子组织，Y是
		entity.setIsLeaf(entry.isIsLeaf() == true ? "Y" : "N");
		// 组织级别，org1，org2...
		entity.setDeptLevel(entry.getOrgLevel());
		// 组织名称拼音
		entity.setAreaCode(entry.getPinYin());
		// 组织Email
		entity.setDeptEmail(entry.getOrgEmail());
		// 组织邮政编码
		entity.setZipCode(entry.getOrgZipCode());
		// 组织所属省份
		entity.setProvCode(entry.getProvCode());
		// 组织所属市县
		entity.setCityCode(entry.getCityCode());
		// 组织所属县、区
		entity.setCountyCode(entry.getCountyCode());
		// 变更时间
		entity.setChangeDate(SyncDateUtils.parseDate(entry.getModifyDate()));
		// 部门面积
		entity.setDeptArea((entry.getDeptArea() == null ? 0 : entry.getDeptArea()));
		// 父部门名称
		entity.setParentOrgName(entry.getParentOrgName());
		// 有效结束时间
		entity.setEndTime(SyncDateUtils.parseDate(entry.getEndTime()));
		// 部门变更日期
		entity.setChangeDate(SyncDateUtils.parseDate(entry.getModifyDate()));
		// 上级部门编码
		if (StringUtils.isNotBlank(entry.getParentOrgCode())) {
			entity.setParentDeptCode(entry.getParentOrgCode().trim());
		} else {
			// Unlike the other codes, a blank or null parent code is normalised to "" rather than
			// copied as is.
			entity.setParentDeptCode("");
		}

		// 部门属性
		entity.setDeptAttribute(entry.getDeptAttribute());
		// 财务信息属性
		entity.setFinDeptAttribute(entry.getFinDeptAttribute());
		// 空运总调
		entity.setAirDispatch(entry.getAirDispatch());
		// 外场安排类型
		entity.setArrangeBizType(entry.getArrangeBizType());
		// 外场安排提货区域
		entity.setArrangeOutField(entry.getArrangeOutField());
		// 计费分组
		entity.setBillingGroup(entry.getBillingGroup());
		// 部门简称替代用
		entity.setComplementSimpleName(entry.getComplementSimpleName());
		// 部门所属国家/地域   
		entity.setCountryRegion(entry.getCountryRegion());
		// 提货分配
		entity.setDeliverOutField(entry.getDeliverOutField());
		// 部门属性 XY坐标
		entity.setDepCoordinate(entry.getDepCoordinate());
		// 派送班车
		entity.setDispatchTeam(entry.getDispatchTeam());
		// 派送班车分部
		entity.setDoAirDispatch(entry.getDoAirDispatch());
		// 部门属性 是否是快递大区
		entity.setIsExpressRegion(entry.getIsExpressRegion());
		// 部门属性 是否是快递分部
		entity.setIsExpressBranch(entry.getIsExpressBranch());
		// 部门属性 是否是快递片区
		entity.setIsExpressPart(entry.getIsExpressPart());
		// 部门属性 是否可以虚拟配载
		entity.setIsvirualLading(entry.getIsvirualLading());
		// 部门属性 是否快递分拣中心
		entity.setIsExpressSorting(entry.getIsExpressSorting());
		// 组织属性 是否安排货物
		entity.setIsArrangeGoods(entry.getIsArrangeGoods());
		// 组织属性 是否提货调度
		entity.setIsDeliverSchedule(entry.getIsDeliverSchedule());
		// 是否实体机构
		entity.setIsEntityFinance(entry.getIsEntityFinance());
		// 部门是否加入保安押运调度
		entity.setIsSecurity(entry.getIsSecurity());
		// 销售部门
		entity.setSalesDepartment(entry.getSalesDepartment());
		// 空运部门
		entity.setTransDepartment(entry.getTransDepartment());
		// 空运总调
		entity.setTransTeam(entry.getTransTeam());
		// 组织属性 分拨中心
		entity.setTransferCenter(entry.getTransferCenter());
		
		//来自MDM的创建人和创建时间
		entity.setCreateUser(entry.getCreateUser());
		// Creator and creation time come from the MDM record, not from the current time.
		entity.setCreateDate(SyncDateUtils.parseDate(entry.getCreateDate()));
		
		entity.setDeptAttributeNo(entry.getDeptAttributeNo());
		entity.setDivisionCode(entry.getDivisionCode());
		
		
		
		// The same instance passed in is returned, already carrying the UUID set by process.
		return entity;
	}
	
	public IUumsDepartmentService getUumsDepartmentService() {
		return uumsDepartmentService;
	}

	public void setUumsDepartmentService(IUumsDepartmentService uumsDepartmentService) {
		this.uumsDepartmentService = uumsDepartmentService;
	}

	public IUumsUserDeptService getUumsUserDeptService() {
		return uumsUserDeptService;
	}

	public void setUumsUserDeptService(IUumsUserDeptService uumsUserDeptService) {
		this.uumsUserDeptService = uumsUserDeptService;
	}

	/**
	 * Logs the request through its toString and returns null, so no response object is produced on
	 * this path.
	 */
	public Object errorHandler(Object req) throws ESBBusinessException {
		logger.error(req+"处理发生异常");
		return null;
	}

}
