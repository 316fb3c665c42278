/*
 * Marks an Employee subclass as a JAXB root element; both constructors only forward to Employee.
 */
package com.brilarix.dpap.module.crm.shared.domain;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class EmployeeX extends Employee{

    public EmployeeX() {
		super();
	}
	public EmployeeX( String name, int salary) {
        super(name, salary);
    }
}
