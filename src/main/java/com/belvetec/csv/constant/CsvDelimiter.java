/*
 * Shared delimiter characters; symbol, the comma, is the default CsvFactory applies.
 */
package com.belvetec.csv.constant;

/**
 * discription：常量
 */
public class CsvDelimiter {
	
	public static final char symbol = ',';	//逗号
	public static final char pound = '#';	//井号
	
	
}
