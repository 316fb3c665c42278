package com.brilarix.dpap.esb.core.service.configuration.entity;

/**
 * ESB服务访问配置实体
 */
public class ServiceAccessDefinition {

	/**
	 * 消息交换方式（MQ）
	 */
	public static final int ACCESS_CHANNEL_MQ = 1;
	
	/**
	 * 消息交换方式（WS）
	 */
	public static final int ACCESS_CHANNEL_WS = 2;
	
	/**
	 * 消息格式（XML）
	 */
	public static final int MESSAGE_FORMAT_XML = 1;
	
	/**
	 * 消息格式（JSON）
	 */
	public static final int MESSAGE_FORMAT_JSON = 2;
	
	/**
	 * 消息格式（Customer）
	 */
	public static final int MESSAGE_FORMAT_CUSTOMER = 99;
	
	/**
	 * 消息格式（XML）字符串
	 */
	public static final String MESSAGE_FORMAT_XML_STR = "XML";
	
	/**
	 * 消息格式（JSON）字符串
	 */
	public static final String MESSAGE_FORMAT_JSON_STR = "JSON";
	
	/**
	 * 消息格式（Customer）字符串
	 */
	public static final String MESSAGE_FORMAT_CUSTOMER_STR = "CUSTOMER";
	
	/**
	 * 系统编码
	 */
	private String systemCode;
	
	/**
	 * 服务编码
	 */
    private String serviceCode; //服务编码
    
    /**
     * 消息交换方式（1-MQ/2-WS/…）
     */
    private int serviceAccessChannel; //消息交换方式（1-MQ/2-WS/…）

    /**
     * 消息交换方式=MQ时，配置TAP MQ服务请求目标地址名
     */
    private String serviceRequestEndPoint; //消息交换方式=MQ时，配置TAP MQ服务请求目标地址名
    
    /**
     * 消息交换方式=MQ时，同步调用配置TAP MQ服务应答目标地址名
     */
    private String serviceReplyEndPoint; //消息交换方式=MQ时，同步调用配置TAP MQ服务应答目标地址名
    
    /**
     * 服务消息格式（1-XML/2-JSON/99-Customer）
     */
    private int serviceMessageFormat; //服务消息格式（1-XML/2-JSON/99-Customer）
    
    /**
     * 生产者通道信息配置实体
     */
    private ServiceChannel requestChannel;
    
    /**
     * 消费者通道信息配置实体
     */
    private ServiceChannel responseChannel;

    /**
     * Both int codes stay 0 here, which matches none of the ACCESS_CHANNEL_ or MESSAGE_FORMAT_
     * constants until the setters run. All references stay null.
     */
    public ServiceAccessDefinition() {
        
    }

	/**
	 * Constructor 
	 * @param serviceCode 服务编码
	 * @param serviceAccessChannel 消息交换方式（1-MQ/2-WS/…）
	 * @param serviceRequestEndPoint 消息交换方式=MQ时，配置TAP MQ服务请求目标地址名
	 * @param serviceReplyEndPoint 消息交换方式=MQ时，同步调用配置TAP MQ服务应答目标地址名
	 * @param serviceMessageFormat 服务消息格式（1-XML/2-JSON/99-Customer）
	 * @param requestChannel 生产者通道信息配置实体
	 * @param responseChannel 消费者通道信息配置实体
	 */
	public ServiceAccessDefinition(String serviceCode,
			int serviceAccessChannel, String serviceRequestEndPoint,
			String serviceReplyEndPoint, int serviceMessageFormat,
			ServiceChannel requestChannel, ServiceChannel responseChannel) {
		// systemCode is not a parameter and stays null until setSystemCode is called.
		this.serviceCode = serviceCode;
		this.serviceAccessChannel = serviceAccessChannel;
		this.serviceRequestEndPoint = serviceRequestEndPoint;
		this.serviceReplyEndPoint = serviceReplyEndPoint;
		this.serviceMessageFormat = serviceMessageFormat;
		this.requestChannel = requestChannel;
		this.responseChannel = responseChannel;
	}
	
	/**
	 * 获取系统编码
	 * @return 系统编码
	 */
    public String getSystemCode() {
		return systemCode;
	}

    /**
     * 设置系统编码
     * @param systemCode 系统编码
     */
	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	/**
	 * 获取服务编码
	 * @return 服务编码
	 */
    public String getServiceCode() {
        return serviceCode;
    }

    /**
     * 设置服务编码
     * @param serviceCode 服务编码
     */
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    /**
     * 获取消息交换方式
     * @return 消息交换方式
     */
    public int getServiceAccessChannel() {
        // Expected to be ACCESS_CHANNEL_MQ (1) or ACCESS_CHANNEL_WS (2). The setter stores any int
        // without checking.
        return serviceAccessChannel;
    }

    /**
     * 设置消息交换方式
     * @param serviceAccessChannel 消息交换方式
     */
    public void setServiceAccessChannel(int serviceAccessChannel) {
        this.serviceAccessChannel = serviceAccessChannel;
    }

    /**
     * 获取消息交换方式=MQ时，配置TAP MQ服务请求目标地址名
     * @return 消息交换方式=MQ时，配置TAP MQ服务请求目标地址名
     */
    public String getServiceRequestEndPoint() {
        return serviceRequestEndPoint;
    }

    /**
     * 设置消息交换方式=MQ时，配置TAP MQ服务请求目标地址名
     * @param serviceRequestEndPoint 消息交换方式=MQ时，配置TAP MQ服务请求目标地址名
     */
    public void setServiceRequestEndPoint(String serviceRequestEndPoint) {
        this.serviceRequestEndPoint = serviceRequestEndPoint;
    }

    /**
     * 获取消息交换方式=MQ时，同步调用配置TAP MQ服务应答目标地址名
     * @return 消息交换方式=MQ时，同步调用配置TAP MQ服务应答目标地址名
     */
    public String getServiceReplyEndPoint() {
        return serviceReplyEndPoint;
    }

    /**
     * 设置消息交换方式=MQ时，同步调用配置TAP MQ服务应答目标地址名
     * @param serviceReplyEndPoint 消息交换方式=MQ时，同步调用配置TAP MQ服务应答目标地址名
     */
    public void setServiceReplyEndPoint(String serviceReplyEndPoint) {
        this.serviceReplyEndPoint = serviceReplyEndPoint;
    }
    
    /**
     * 获取服务消息格式
     * @return 服务消息格式
     */
	public int getServiceMessageFormat() {
		// Expected to be MESSAGE_FORMAT_XML (1), MESSAGE_FORMAT_JSON (2) or
		// MESSAGE_FORMAT_CUSTOMER (99). The _STR constants are the text forms of the same three
		// formats. The setter does not check the value.
		return serviceMessageFormat;
	}

	/**
     * 设置服务消息格式
     * @param serviceMessageFormat 服务消息格式
     */
	public void setServiceMessageFormat(int serviceMessageFormat) {
		this.serviceMessageFormat = serviceMessageFormat;
	}

	/**
	 * 获取生产者通道信息配置实体
	 * @return 生产者通道信息配置实体
	 */
    public ServiceChannel getRequestChannel() {
        // requestChannel and responseChannel each carry their own sender queue, unless the same
        // channel object is passed for both.
        return requestChannel;
    }

    /**
     * 设置生产者通道信息配置实体
     * @param requestChannel  生产者通道信息配置实体
     */
    public void setRequestChannel(ServiceChannel requestChannel) {
        this.requestChannel = requestChannel;
    }

    /**
     * 获取消费者通道信息配置实体
     * @return 消费者通道信息配置实体
     */
    public ServiceChannel getResponseChannel() {
        return responseChannel;
    }

    /**
     * 设置消费者通道信息配置实体
     * @param responseChannel 消费者通道信息配置实体
     */
    public void setResponseChannel(ServiceChannel responseChannel) {
        this.responseChannel = responseChannel;
    }

}
