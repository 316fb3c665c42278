package com.brilarix.dpap.esb.core.service.configuration.entity.esb;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**   
 * ESB业务扩展的组件规则定义实体  
 */
@XmlRootElement(name = "esbConfig")
@XmlAccessorType(XmlAccessType.FIELD)
public class ESBExtendsConfig {

    /**
     * Reads <services><service>…</service></services>. When the services wrapper is absent the
     * list stays null, so check before iterating.
     */
    @XmlElementWrapper(name = "services")
    @XmlElement(name = "service", required = true)
    private List<ESBExtendsServiceConfig> services;

    /**
     * Same layout for <channels><channel>…</channel></channels>. Each entry binds through
     * ESBExtendsChannelConfig's element names, not its field names.
     */
    @XmlElementWrapper(name = "channels")
    @XmlElement(name = "channel", required = true)
    private List<ESBExtendsChannelConfig> channels;

    /**
     * Null when the componentParams element is missing, since required is not checked during
     * unmarshalling without a schema.
     */
    @XmlElement(name = "componentParams", required = true)
    private ESBExtendsComponentParams componentParams;

    /**
     * 获取服务配置列表。
     * 
     * @return possible object is {@link List<ESBExtendsServiceConfig> }
     */
    public List<ESBExtendsServiceConfig> getServices() {
    	
        // Returns the list itself, not a copy.
        return services;
    }

    /**
     * 设置服务配置列表。
     * 
     * @param services
     *            allowed object is {@link List<ESBExtendsServiceConfig> }
     */
    public void setServices(List<ESBExtendsServiceConfig> services) {
    	
        this.services = services;
    }

    /**
     * 获取通道配置列表。
     * 
     * @return possible object is {@link List<ESBExtendsChannelConfig> }
     */
    public List<ESBExtendsChannelConfig> getChannels() {
    	
        return channels;
    }

    /**
     * 设置通道配置列表。
     * 
     * @param channels
     *            allowed object is {@link List<ESBExtendsChannelConfig> }
     */
    public void setChannels(List<ESBExtendsChannelConfig> channels) {
    	
        this.channels = channels;
    }

    /**
     * 获取业务组件配置项。
     * 
     * @return possible object is {@link ESBExtendsComponentParams }
     */
    public ESBExtendsComponentParams getComponentParams() {
        return componentParams;
    }

    /**
     * 设置业务组件配置项。
     * 
     * @param componentParams
     *            allowed object is {@link ESBExtendsComponentParams }
     */
    public void setComponentParams(ESBExtendsComponentParams componentParams) {
    	
        this.componentParams = componentParams;
    }

}
