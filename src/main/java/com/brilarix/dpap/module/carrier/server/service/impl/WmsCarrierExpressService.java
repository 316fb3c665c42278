/*
 * Manages carrier short names (express records) and gives each new one a code made of CJC, the
 * current year, a two-digit month, a two-digit day and a four-digit daily serial. The serial comes
 * from the largest existing code read through selectMaxCode, so numbering restarts at 0001 on each
 * new day. Deletion first asks the carrier DAO and refuses while any carrier points at the record.
 * Both edit paths require exactly one changed row.
 */
package com.brilarix.dpap.module.carrier.server.service.impl;

import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierDao;
import com.brilarix.dpap.module.carrier.server.dao.IWmsCarrierExpressDao;
import com.brilarix.dpap.module.carrier.server.service.IWmsCarrierExpressService;
import com.brilarix.dpap.module.carrier.shared.domain.WmsCarrierExpressEntity;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierDto;
import com.brilarix.dpap.module.carrier.shared.dto.WmsCarrierExpressDto;
import com.brilarix.dpap.module.carrier.shared.exception.WmsCarrierExpressException;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
/**
 * WMS承运商简称
 *
 */
public class WmsCarrierExpressService implements IWmsCarrierExpressService {
    /**
     * 承运商dao
     */
    @Autowired
    private IWmsCarrierDao wmsCarrierDao;
    /**
     * 承运商简称dao
     */
    @Autowired
    private IWmsCarrierExpressDao wmsCarrierExpressDao;

    /**
     * 获取结果集
     */
    @Override
    public List<WmsCarrierExpressEntity> selectListWmsCarrierExpressEntity(
	    WmsCarrierExpressDto dto, int start, int limit) {
	return wmsCarrierExpressDao.selectList(dto, start, limit);
    }

    /**
     * 结果集数量
     */
    @Override
    public Long selectTotalCount(WmsCarrierExpressDto dto) {
	return wmsCarrierExpressDao.selectTotalCount(dto);
    }

    @Override
    /*
     * 根据id查询实体对象
     */
    public WmsCarrierExpressEntity selectDetailWmsCarrierExpressEntity(
	    WmsCarrierExpressDto dto) {
	// Looks up by the dto's id alone and ignores every other field of the dto.
	return wmsCarrierExpressDao.selectByPrimaryKey(dto.getId());
    }

    @Override
    /* 
     * 根据id删除实体对象
     */
    public int deleteDetailWmsCarrierExpressEntity(
	    WmsCarrierExpressEntity wmsCarrierEntity) {
	WmsCarrierDto wmsCarrierDto = new WmsCarrierDto();
	wmsCarrierDto.setWmsCarrierExpressId(wmsCarrierEntity.getId());
	// Counts carriers whose express id equals this record's id. One or more such carriers blocks
	// the delete, so those carriers must be moved or removed first.
	long count = wmsCarrierDao.selectTotalCount(wmsCarrierDto);
	if (count > 0) {
	    throw new WmsCarrierExpressException("承运商简称存在对应的承运商,不能删除!");
	} else {
	    return wmsCarrierExpressDao.deleteByPrimaryKey(wmsCarrierEntity
		    .getId());
	}

    }

    @Override
    @Transactional
    /*
     * 根据id全面修改实体对象
     */
    public void editWmsCarrierExpress(WmsCarrierExpressEntity wmsCarrierEntity) {
	// Zero rows means the id matched nothing, and more than one means the key matched several
	// rows; both cases end in an exception instead of a normal return.
	int result = wmsCarrierExpressDao.updateByPrimaryKey(wmsCarrierEntity);
	if (result <= 0) {
	    throw new WmsCarrierExpressException("修改失败!");
	} else if (result > 1) {
	    throw new WmsCarrierExpressException("修改失败(有多条记录)!");
	}
    }

    @Override
    @Transactional
    /*
     * 根据id部分修改实体对象
     */
    public void editWmsCarrierExpressSelective(
	    WmsCarrierExpressEntity wmsCarrierEntity) {

	// Applies the same exactly-one-row rule as the full edit, using the selective statement for
	// partial changes.
	int result = wmsCarrierExpressDao
		.updateByPrimaryKeySelective(wmsCarrierEntity);

	if (result <= 0) {
	    throw new WmsCarrierExpressException("修改失败!");
	} else if (result > 1) {
	    throw new WmsCarrierExpressException("修改失败(有多条记录)!");
	}
    }

    @Override
    @Transactional
    /*
     * 新增实体对象
     */
    public void addWmsCarrierExpress(WmsCarrierExpressEntity entity) {
	// 编码格式: CJC + 年月日 + 四位流水号

	String code = this.getCarrierExpressCode();

	// The generated code replaces any code the caller set on the entity.
	entity.setCode(code);

	wmsCarrierExpressDao.insertSelective(entity);
    }

    private String getCarrierExpressCode() {

	String maxCode = wmsCarrierExpressDao.selectMaxCode();

	// A blank maximum code means no codes exist yet, so "0001" is used, as it is when the latest
	// code has a different date prefix.
	if (StringUtils.isBlank(maxCode)) {
	    maxCode = "";
	}

	// Uses the current instant in the JVM's default time zone, so the date part follows the server
	// clock.
	Calendar cal = Calendar.getInstance();
	StringBuilder result = new StringBuilder();
	result.append("CJC").append(cal.get(Calendar.YEAR));

	// Calendar.MONTH counts from 0, so months 0 to 8 get a leading zero, 9 prints as 10, and 10
	// and 11 print as 11 and 12. For example, MONTH 2 yields "03".
	if (cal.get(Calendar.MONTH) < 10) {
	    if (10 == cal.get(Calendar.MONTH) + 1) {
		result.append(cal.get(Calendar.MONTH) + 1);
	    } else {
		result.append("0").append(cal.get(Calendar.MONTH) + 1);
	    }
	} else {
	    result.append(cal.get(Calendar.MONTH) + 1);
	}

	// Days below 10 are padded, so the 5th becomes "05", which keeps the prefix at 11 characters
	// for a four-digit year.
	if (cal.get(Calendar.DAY_OF_MONTH) < 10) {
	    result.append("0").append(cal.get(Calendar.DAY_OF_MONTH));
	} else {
	    result.append(cal.get(Calendar.DAY_OF_MONTH));
	}

	// 流水号从第11位开始，当天已有编码时在其基础上加一
	if (null != maxCode && maxCode.startsWith(result.toString())) {
	    StringBuilder endString = new StringBuilder();
	    // Example: if the maximum is CJCyyyyMMdd0007 with today's prefix, the serial is 7 and plus
	    // one gives 8, padded to "0008". After 9999 the serial grows to five digits and is not
	    // padded.
	    int currentSum = Integer.parseInt(maxCode.substring(11)) + 1;
	    endString.append(currentSum);
	    while (endString.length() < 4) {
		endString.insert(0, "0");
	    }
	    result.append(endString);
	} else {
	    // There is no code with today's prefix, so the day's first serial is used.
	    result.append("0001");
	}

	return result.toString();
    }

    public static void main(String args[]) {
	Calendar cal = Calendar.getInstance();
	StringBuilder result = new StringBuilder();
	result.append("CJC").append(cal.get(Calendar.YEAR));

	if (cal.get(Calendar.MONTH) < 10) {
	    if (10 == cal.get(Calendar.MONTH) + 1) {
		result.append(cal.get(Calendar.MONTH) + 1);
	    } else {
		result.append("0").append(cal.get(Calendar.MONTH) + 1);
	    }

	} else {
	    result.append(cal.get(Calendar.MONTH));
	}

	if (cal.get(Calendar.DAY_OF_MONTH) < 10) {
	    result.append("0").append(cal.get(Calendar.DAY_OF_MONTH));
	} else {
	    result.append(cal.get(Calendar.DAY_OF_MONTH));
	}
    }

}
