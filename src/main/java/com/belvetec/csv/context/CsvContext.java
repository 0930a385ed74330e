/*
 * Contract for implementations that configure a CsvWriter or CsvReader they are handed.
 */
package com.belvetec.csv.context;

import com.csvreader.CsvReader;
import com.csvreader.CsvWriter;

/**
 * discription：初始化
 */
public interface CsvContext{
	
	void initWriter(CsvWriter writer);
	
	void initReader(CsvReader reader);
	
}
