/*
 * Converts beans to CSV rows and back via CsvProperty-marked fields, whose annotation gives the
 * header name, column position and a MessageFormat pattern. Both directions let an optional
 * CsvContext configure the stream first and close it when done; read matches cells by header name
 * and hands each new bean to the listener.
 */
package com.belvetec.csv;

import com.belvetec.csv.annotation.CsvProperty;
import com.belvetec.csv.context.CsvContext;
import com.belvetec.csv.event.CsvListener;
import com.csvreader.CsvReader;
import com.csvreader.CsvWriter;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * discription：注解bean读写
 */
public class CsvUtil {

	public static <T> void write(CsvWriter writer, Class<T> clazz, List<T> list, CsvContext context) throws Exception {
		if (context != null) {
			context.initWriter(writer);
		}
		List<Field> fields = getFields(clazz);
		// One array holds the header, then is overwritten slot by slot for each bean's row.
		String[] record = new String[fields.size()];
		for (int i = 0; i < record.length; i++) {
			record[i] = fields.get(i).getAnnotation(CsvProperty.class).value();
		}
		writer.writeRecord(record);
		for (T bean : list) {
			for (int i = 0; i < record.length; i++) {
				String format = fields.get(i).getAnnotation(CsvProperty.class).format();
				Object value = fields.get(i).get(bean);
				// Null becomes an empty cell; the plain "{0}" pattern uses toString, so an int
				// 5000 is written as 5000 without MessageFormat's number formatting.
				record[i] = value == null ? "" : "{0}".equals(format) ? value.toString() : MessageFormat.format(format, value);
			}
			writer.writeRecord(record);
		}
		writer.close();
	}

	public static <T> void read(CsvReader reader, Class<T> clazz, CsvListener<T> listener, CsvContext context) throws Exception {
		if (context != null) {
			context.initReader(reader);
		}
		reader.readHeaders();
		List<Field> fields = getFields(clazz);
		while (reader.readRecord()) {
			T bean = clazz.getDeclaredConstructor().newInstance();
			for (Field field : fields) {
				CsvProperty property = field.getAnnotation(CsvProperty.class);
				// Cells are found by header name, so the file's column order need not follow
				// index.
				String text = reader.get(property.value());
				// An empty cell leaves the field at the value the constructor gave it.
				if (!text.isEmpty()) {
					Object value = new MessageFormat(property.format()).parse(text)[0];
					// Primitive types are boxed first: for an int with pattern "{0}", parse yields
					// the String "5000", not an Integer, so Integer's String constructor makes
					// 5000; a date pattern yields a Date that is set directly.
					Class<?> type = MethodType.methodType(field.getType()).wrap().returnType();
					field.set(bean, type.isInstance(value) ? value : type.getConstructor(String.class).newInstance(value.toString()));
				}
			}
			listener.invoke(bean);
		}
		reader.close();
		listener.complete();
	}

	private static List<Field> getFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<>();
		for (Field field : clazz.getDeclaredFields()) {
			if (field.isAnnotationPresent(CsvProperty.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		fields.sort(Comparator.comparingInt(field -> field.getAnnotation(CsvProperty.class).index()));
		return fields;
	}
}
