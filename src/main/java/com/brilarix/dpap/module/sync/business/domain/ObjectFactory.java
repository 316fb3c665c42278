/*
 * Wraps the four sync request and response beans in JAXBElement instances, so a JAXB marshaller
 * can write them as namespaced root elements even though those classes carry no @XmlRootElement.
 * Each create method pairs a fixed QName with its class and the given value;
 * SyncUserInfoRequestTrans calls createSyncUserInfoRequest before marshalling.
 */
package com.brilarix.dpap.module.sync.business.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * 角色、用户同步报文的根元素
 */
@XmlRegistry
public class ObjectFactory {

	private static final String NAMESPACE = "http://www.brilarix.com/uums/inteface/domain/usermanagement";

	private static final QName SYNC_ROLE_REQUEST = new QName(NAMESPACE, "SyncRoleRequest");

	private static final QName SYNC_ROLE_RESPONSE = new QName(NAMESPACE, "SyncRoleResponse");

	private static final QName SYNC_USER_INFO_REQUEST = new QName(NAMESPACE, "SyncUserInfoRequest");

	private static final QName SYNC_USER_INFO_RESPONSE = new QName(NAMESPACE, "SyncUserInfoResponse");

	@XmlElementDecl(namespace = NAMESPACE, name = "SyncRoleRequest")
	public JAXBElement<SyncRoleRequest> createSyncRoleRequest(SyncRoleRequest value) {
		// A null scope makes JAXBElement default to GlobalScope, which declares the element as
		// global rather than local to another type.
		return new JAXBElement<SyncRoleRequest>(SYNC_ROLE_REQUEST, SyncRoleRequest.class, null, value);
	}

	@XmlElementDecl(namespace = NAMESPACE, name = "SyncRoleResponse")
	public JAXBElement<SyncRoleResponse> createSyncRoleResponse(SyncRoleResponse value) {
		return new JAXBElement<SyncRoleResponse>(SYNC_ROLE_RESPONSE, SyncRoleResponse.class, null, value);
	}

	@XmlElementDecl(namespace = NAMESPACE, name = "SyncUserInfoRequest")
	public JAXBElement<SyncUserInfoRequest> createSyncUserInfoRequest(SyncUserInfoRequest value) {
		return new JAXBElement<SyncUserInfoRequest>(SYNC_USER_INFO_REQUEST, SyncUserInfoRequest.class, null, value);
	}

	@XmlElementDecl(namespace = NAMESPACE, name = "SyncUserInfoResponse")
	public JAXBElement<SyncUserInfoResponse> createSyncUserInfoResponse(SyncUserInfoResponse value) {
		return new JAXBElement<SyncUserInfoResponse>(SYNC_USER_INFO_RESPONSE, SyncUserInfoResponse.class, null, value);
	}
}
