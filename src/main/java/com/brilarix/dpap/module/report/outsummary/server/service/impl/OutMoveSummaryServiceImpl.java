/*
 * Stores outbound-load rows in batches and runs the report queries, handing each one to the
 * injected DAO. Storing picks one of two DAO insert statements by the type string and cuts long
 * lists into slices of MAX_ORACLESAVE_NUM rows. The four site-flow and order queries first turn
 * the caller's end date into a yyyyMMddHH time flag with makeFlag. They write that flag into the
 * caller's value object, so the object is changed as a side effect, and the mapped statements read
 * the flag from it. The DAO must be set through setOutMoveSummaryDao before any other call.
 */
package com.brilarix.dpap.module.report.outsummary.server.service.impl;

import com.brilarix.dpap.module.report.outsummary.server.dao.IOutMoveSummaryDao;
import com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutMoveSummaryEntity;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutOrderRankingEntity;
import com.brilarix.dpap.module.report.outsummary.shared.domain.OutSummaryEntity;
import com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo;
import com.brilarix.dpap.module.report.outsummary.shared.vo.OutOrderRankingEntityVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** 出港配载Service实现类
 */
public class OutMoveSummaryServiceImpl implements IOutMoveSummaryService {
    
    /**
     * 出港OutMoveSummaryDao
     */
    private IOutMoveSummaryDao outMoveSummaryDao;
    
    /**
     * Batch size for inserts.
     */
    public static final int MAX_ORACLESAVE_NUM = 500;
    
    /* (non-Javadoc)
     * OutMOveSummary存储，含分页
     * @see com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService#storeOutMoveSummary(java.util.List, java.lang.String)
     */
    @Override
    public void storeOutMoveSummary (List<OutMoveSummaryEntity> outMoveSummaryList, String type) {
        // Only the exact string MINITUE_MOVE_REPORT routes to insertMiniOutMove; every other value
        // goes to storeOutMoveSummary. type must be non-null, because equals is called on it.
        if (type.equals("MINITUE_MOVE_REPORT")) {
            // In this branch, a null or empty list writes nothing.
            if (null != outMoveSummaryList && outMoveSummaryList.size() > 0) {
                // Lists of 500 rows or fewer go in a single call; only longer lists are sliced.
                if (outMoveSummaryList.size() > MAX_ORACLESAVE_NUM) {
                    // num counts the full batches. For example, 1234 rows give num 2 and slices
                    // [0,500) and [500,1000), and the remainder check below then sends
                    // [1000,1234).
                    int num = outMoveSummaryList.size() / MAX_ORACLESAVE_NUM;
                    for (int i = 0; i < num; i++) {
                        // subList returns a view over the caller's list, so that list must not be
                        // structurally changed while the batches are being inserted.
                        List<OutMoveSummaryEntity> temp = outMoveSummaryList.subList(i * MAX_ORACLESAVE_NUM, (i + 1) * (MAX_ORACLESAVE_NUM));
                        outMoveSummaryDao.insertMiniOutMove(temp);
                        System.out.println(temp);
                    }
                    // This step is skipped when the size is an exact multiple of 500. For example,
                    // 1000 rows give two full batches and no tail call.
                    if (outMoveSummaryList.size() % MAX_ORACLESAVE_NUM != 0) {
                        List<OutMoveSummaryEntity> temp = outMoveSummaryList.subList(num * MAX_ORACLESAVE_NUM, outMoveSummaryList.size());
                        outMoveSummaryDao.insertMiniOutMove(temp);
                        System.out.println(temp);
                    }
                } else {
                    outMoveSummaryDao.insertMiniOutMove(outMoveSummaryList);
                }
            }
        } else {
            // This branch has no null check, so the list must be non-null. An empty list reaches a
            // single storeOutMoveSummary call with no rows.
            if (outMoveSummaryList.size() > MAX_ORACLESAVE_NUM) {
                // Uses the same batching as the branch above: num full slices of 500, then a tail
                // slice for any remainder.
                int num = outMoveSummaryList.size() / MAX_ORACLESAVE_NUM;
                for (int i = 0; i < num; i++) {
                    List<OutMoveSummaryEntity> temp = outMoveSummaryList.subList(i * MAX_ORACLESAVE_NUM, (i + 1) * (MAX_ORACLESAVE_NUM));
                    outMoveSummaryDao.storeOutMoveSummary(temp);
                    System.out.println(temp);
                }
                if (outMoveSummaryList.size() % MAX_ORACLESAVE_NUM != 0) {
                    List<OutMoveSummaryEntity> temp = outMoveSummaryList.subList(num * MAX_ORACLESAVE_NUM, outMoveSummaryList.size());
                    outMoveSummaryDao.storeOutMoveSummary(temp);
                    System.out.println(temp);
                }
            } else {
                outMoveSummaryDao.storeOutMoveSummary(outMoveSummaryList);
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService#queryOutMoveSummaryList(com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo, int, int)
     */
    @Override
    public List<OutMoveSummaryEntity> queryOutMoveSummaryList (OutMoveSummaryVo outMoveSummaryVo, int start, int limit) {
        
        return outMoveSummaryDao.queryOutMoveSummaryList(outMoveSummaryVo, start, limit);
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService#queryOutMoveSummaryListCount(com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo)
     */
    @Override
    public Long queryOutMoveSummaryListCount (OutMoveSummaryVo outMoveSummaryVo) {
        
        return outMoveSummaryDao.queryOutMoveSummaryListCount(outMoveSummaryVo);
    }
    
    /**
     * Setter injection point. Every store and query method dereferences the DAO, so this setter
     * must run before any of them.
     */
    public void setOutMoveSummaryDao (IOutMoveSummaryDao outMoveSummaryDao) {
        this.outMoveSummaryDao = outMoveSummaryDao;
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService#queryOutSummaryCount(com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo)
     */
    @Override
    public Long queryOutSummaryCount (OutMoveSummaryVo outMoveSummaryVo) {
        Long count = (long) 0;
        String timeFlag = null;
        try {
            // If endTime does not parse as yyyy-MM-dd, the exception is printed and timeFlag stays
            // null.
            timeFlag = OutMoveSummaryServiceImpl.makeFlag(outMoveSummaryVo.getEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The flag, which is null after a parse failure, overwrites any timeFlag already on the
        // value object, and the count statement reads it from there.
        outMoveSummaryVo.setTimeFlag(timeFlag);
        System.out.println(timeFlag);
        count = outMoveSummaryDao.queryOutSummaryCount(outMoveSummaryVo);
        return count;
        
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService#queryOutSummary(com.brilarix.dpap.module.report.outsummary.shared.vo.OutMoveSummaryVo, int, int)
     */
    @Override
    public List<OutSummaryEntity> queryOutSummary (OutMoveSummaryVo outMoveSummaryVo, int limit, int pageSize) {
        List<OutSummaryEntity> entitys = new ArrayList<OutSummaryEntity>();
        String timeFlag = null;
        try {
            // Derives the flag the same way as queryOutSummaryCount. A count and its page for the
            // same end date therefore get the same flag, as long as the clock hour does not change
            // between the two calls.
            timeFlag = OutMoveSummaryServiceImpl.makeFlag(outMoveSummaryVo.getEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        outMoveSummaryVo.setTimeFlag(timeFlag);
        System.out.println(timeFlag);
        // limit and pageSize pass through unchanged; the DAO treats limit as rows per page and
        // pageSize as the page index.
        entitys = outMoveSummaryDao.queryOutSummary(outMoveSummaryVo, limit, pageSize);
        return entitys;
    }
    
    /**
     * Builds a yyyyMMddHH time flag: the current hour if tdate is today, otherwise hour 24 of tdate.
     * @param tdate date as yyyy-MM-dd
     */
    public static String  makeFlag (String tdate) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Parsing only a date leaves the time at midnight in the default time zone, so the hour
        // computed below becomes 24.
        Date date = sdf.parse(tdate);
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Adding 24 to the midnight hour makes 24 the hour part used for any day other than today.
        int hour = calendar.get(Calendar.HOUR_OF_DAY) + 24;
        
        Calendar current = Calendar.getInstance();
        int myear = current.get(Calendar.YEAR);
        int mmonth = current.get(Calendar.MONTH) + 1;
        int mday = current.get(Calendar.DATE);
        int mhour = current.get(Calendar.HOUR_OF_DAY);
        
        String timeflag = null;
        // Both dates are built as unpadded year-month-day strings in the same way. Equal strings
        // therefore mean the given date is today by the system clock.
        String mflag = String.valueOf(myear) + "-" + mmonth + "-" + mday;
        String dflag = String.valueOf(year) + "-" + month + "-" + day;
        // For today, the flag uses the current clock hour. For example, month 3, day 7 at 15:00
        // give the year followed by 030715.
        if (mflag.equals(dflag)) {
            String fmonth = null;
            if (mmonth < 10) {
                fmonth = "0" + mmonth;
            } else {
                fmonth = String.valueOf(mmonth);
            }
            String fday = null;
            if (mday < 10) {
                fday = "0" + mday;
            } else {
                fday = String.valueOf(mday);
            }
            String fhour = null;
            // Hours 1 to 9 get a leading zero, so 9 becomes 09.
            if (mhour != 0 && mhour < 10) {
                fhour = "0" + mhour;
            } else {
                fhour = String.valueOf(mhour);
            }
            // year equals myear here, because the two date strings matched.
            timeflag = String.valueOf(year) + fmonth + fday + fhour;
            System.out.println(timeflag);
        } else {
            // Past and future days use the parsed month and day with hour 24. For example, month
            // 11, day 5 give the year followed by 110524.
            String fmonth = null;
            if (month < 10) {
                fmonth = "0" + month;
            } else {
                fmonth = String.valueOf(month);
            }
            String fday = null;
            if (day < 10) {
                fday = "0" + day;
            } else {
                fday = String.valueOf(day);
            }
            String fhour = null;
            // Because the midnight parse makes hour 24, this condition does not pad, and the hour
            // part stays 24.
            if (hour != 0 && hour < 10) {
                fhour = "0" + hour;
            } else {
                fhour = String.valueOf(hour);
            }
            timeflag = String.valueOf(year) + fmonth + fday + fhour;
            System.out.println(timeflag);
        }
        return timeflag;
    }
    
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService#queryOutOrderCount(com.brilarix.dpap.module.report.outsummary.shared.vo.OutOrderRankingEntityVo)
     */
    @Override
    public Long queryOutOrderCount (OutOrderRankingEntityVo outOrderRankingEntityVo) {
        Long count = (long) 0;
        String timeFlag = null;
        try {
            // Derives the flag the same way as queryOutSummaryCount and leaves it null on a parse
            // failure, but applies it to the order value object.
            timeFlag = OutMoveSummaryServiceImpl.makeFlag(outOrderRankingEntityVo.getEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        outOrderRankingEntityVo.setTimeFlag(timeFlag);
        System.out.println(timeFlag);
        count = outMoveSummaryDao.queryOutOrderCount(outOrderRankingEntityVo);
        return count;
    }
    
    /* (non-Javadoc)
     * @see com.brilarix.dpap.module.report.outsummary.server.service.IOutMoveSummaryService#queryOutOrder(com.brilarix.dpap.module.report.outsummary.shared.vo.OutOrderRankingEntityVo, int, int)
     */
    @Override
    public List<OutOrderRankingEntity> queryOutOrder (OutOrderRankingEntityVo outOrderRankingEntityVo, int limit, int pageSize) {
        List<OutOrderRankingEntity> entitys = new ArrayList<OutOrderRankingEntity>();
        String timeFlag = null;
        try {
            timeFlag = OutMoveSummaryServiceImpl.makeFlag(outOrderRankingEntityVo.getEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        outOrderRankingEntityVo.setTimeFlag(timeFlag);
        System.out.println(timeFlag);
        // The paging arguments keep the DAO's meaning: limit is the page size and pageSize is the
        // zero-based page index.
        entitys = outMoveSummaryDao.queryOutOrder(outOrderRankingEntityVo, limit, pageSize);
        return entitys;
    }
    

}
