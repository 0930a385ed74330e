/*
 * Field annotation, kept at runtime for reflection, carrying a required column name plus an index
 * defaulting to 99999 and a format pattern defaulting to "{0}".
 */
package com.belvetec.csv.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * discription：csv字段注解
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface CsvProperty {
    
	String value();	//列明
	
	int index() default 99999;	//序号
	
	String format() default "{0}";	//格式化
}
