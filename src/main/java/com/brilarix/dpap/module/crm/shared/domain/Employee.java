/*
 * Mutable name and salary pair; the no-argument constructor leaves name null and salary 0 for
 * filling through setters, and the other sets both.
 */
package com.brilarix.dpap.module.crm.shared.domain;

/**
 * 测试接口的员工信息：姓名与薪资
 */
public class Employee {

	private String name;

	private int salary;

	public Employee() {
	}

	public Employee(String name, int salary) {
		this.name = name;
		this.salary = salary;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSalary() {
		return salary;
	}

	public void setSalary(int salary) {
		this.salary = salary;
	}
}
