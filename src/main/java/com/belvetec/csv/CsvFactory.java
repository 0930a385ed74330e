/*
 * Static factory methods that build javacsv CsvWriter and CsvReader objects from a file path,
 * Writer, OutputStream or InputStream, passing the delimiter and charset straight to the library
 * constructors. Overloads without a delimiter argument fill in CsvDelimiter.symbol, the comma, so
 * callers can pick either an explicit separator or the shared default.
 */
package com.belvetec.csv;

import com.csvreader.CsvReader;
import com.csvreader.CsvWriter;
import com.belvetec.csv.constant.CsvDelimiter;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.Charset;

public class CsvFactory {

	
	public static CsvWriter getWriter(String filePath, char delimiter, Charset charset) {
		return new CsvWriter(filePath, delimiter, charset);
	}
	
	public static CsvWriter getWriter(String filePath, Charset charset) {
		return new CsvWriter(filePath, CsvDelimiter.symbol, charset);
	}
	
	public static CsvWriter getWriter(Writer writer, char delimiter) {
		return new CsvWriter(writer, delimiter);
	}
	
	public static CsvWriter getWriter(OutputStream os, char delimiter, Charset charset) {
		return new CsvWriter(os, delimiter, charset);
	}
	
	
	public static CsvReader getReader(String filePath, char delimiter, Charset charset) throws Exception {
		return new CsvReader(filePath, delimiter, charset);
	}
	
	public static CsvReader getReader(String filePath, Charset charset) throws Exception {
		return new CsvReader(filePath, CsvDelimiter.symbol, charset);
	}
	
	public static CsvReader getReader(InputStream is, char delimiter, Charset charset) throws Exception {
		return new CsvReader(is, delimiter, charset);
	}
	
	public static CsvReader getReader(InputStream is, Charset charset) throws Exception {
		// No delimiter is passed here, so the separator is left to CsvReader's own constructor
		// rather than CsvDelimiter.symbol.
		return new CsvReader(is, charset);
	}
}
