/*
 * Pairs a type name with a money amount. The no-argument constructor leaves an empty name and
 * zero.
 */
package org.zendeto.erpapp.backend.entity.other;

public class SalesEntity {
	private String TypeName= "";

	public SalesEntity(){}
	public SalesEntity(String strTypeName, double sumMoney){
		this.TypeName = strTypeName;
		this.money = sumMoney;
	}
	public String getTypeName() {
		return TypeName;
	}
	public void setTypeName(String typeName) {
		TypeName = typeName;
	}
	
	/**
	 * Field initializers run before any constructor body, whatever their position in the class, so
	 * this 0 never overwrites the amount passed to the two-argument constructor.
	 */
	private double money = 0;
	public double getMoney() {
		return money;
	}
	public void setMoney(double d) {
		money = d;
	}
}
