package com.brilarix.dpap.esb.core.service.configuration.entity;

/**
 * @ClassName: JmsChannel   
 * @Description: TAP MQ通道信息的配置实体
 */
public class JmsChannel extends ServiceChannel {

    /**
     * 目标地址的名称
     */
    private String destinationName;
    
    /**
     * 事务号的key
     */
    private String transactionKey;

    /**
     * Leaves both names null until the setters run. ServiceChannel still creates this channel's
     * own sender queue.
     */
    public JmsChannel() {
        
    }

    /**
     * Constructor
     * @param destinationName 目标地址
     * @param transactionKey 事务号
     */
    public JmsChannel(String destinationName, String transactionKey) {
        // The two values do not affect the sender queue, which each instance gets from the
        // superclass.
        this.destinationName = destinationName;
        this.transactionKey = transactionKey;
    }
    
    /**
     * 获取目标地址的名称
     * @return 目标地址的名称
     */
    public String getDestinationName() {
        return destinationName;
    }

    /**
     * 设置目标地址的名称
     * @param destinationName 目标地址的名称
     */
    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }
    
    /**
     * 获取事务号的key
     * @return 事务号的key
     */
    public String getTransactionKey() {
        return transactionKey;
    }
    
    /**
     * 设置事务号的key
     * @param transactionKey 事务号的key
     */
    public void setTransactionKey(String transactionKey) {
        this.transactionKey = transactionKey;
    }    

}
