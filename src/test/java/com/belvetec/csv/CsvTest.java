/*
 * Round-trips data through the CSV factory and CsvUtil: raw records via a temporary file,
 * annotated beans through an in-memory writer with a custom delimiter, and a read where an empty
 * cell must leave its field untouched. Events records each bean and then a "complete" marker so
 * tests can check callback order.
 */
package com.belvetec.csv;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.belvetec.csv.annotation.CsvProperty;
import com.belvetec.csv.constant.CsvDelimiter;
import com.belvetec.csv.context.CsvContext;
import com.belvetec.csv.event.CsvListener;
import com.csvreader.CsvReader;
import com.csvreader.CsvWriter;
import java.io.*;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.Test;

public class CsvTest {

	@Test
	public void writesAndReadsAFile() throws Exception {
		String path = File.createTempFile("csv", ".csv").getPath();
		CsvWriter writer = CsvFactory.getWriter(path, UTF_8);
		// The comma forces quoting and the non-ASCII name checks that the UTF-8 encoding survives.
		writer.writeRecord(new String[] { "a,b", "名" });
		writer.close();
		CsvReader reader = CsvFactory.getReader(path, UTF_8);
		assertTrue(reader.readRecord());
		assertArrayEquals(new String[] { "a,b", "名" }, reader.getValues());
		reader.close();
	}

	public static class Bean {
		@CsvProperty(value = "date", format = "{0,date,yyyy-MM-dd}")
		Date date;
		@CsvProperty(value = "amount", index = 1)
		int amount;
		@CsvProperty(value = "name", index = 0)
		private String name;
		/**
		 * Without CsvProperty, note is neither written nor read.
		 */
		String note;
	}

	static class Events extends CsvListener<Bean> {
		List<Object> seen = new ArrayList<>();
		public void invoke(Bean bean) { seen.add(bean); }
		public void complete() { seen.add("complete"); }
	}

	@Test
	public void writesAndReadsBeans() throws Exception {
		// Both sides switch to the pound delimiter, which the expected text shows as #.
		CsvContext pound = new CsvContext() {
			public void initWriter(CsvWriter writer) { writer.setDelimiter(CsvDelimiter.pound); }
			public void initReader(CsvReader reader) { reader.setDelimiter(CsvDelimiter.pound); }
		};
		Bean bean = new Bean();
		bean.name = "Ann";
		bean.amount = 5000;
		bean.date = new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-16");
		StringWriter out = new StringWriter();
		CsvUtil.write(CsvFactory.getWriter(out, CsvDelimiter.symbol), Bean.class, Arrays.asList(bean, new Bean()), pound);
		String text = out.toString();
		// Columns come out as name, amount, date; the default bean gives an empty name cell shown
		// quoted, amount 0 and an empty date cell.
		assertEquals("name#amount#date\nAnn#5000#2026-12-16\n\"\"#0#\n", text);
		Events events = new Events();
		CsvUtil.read(CsvFactory.getReader(new ByteArrayInputStream(text.getBytes()), UTF_8), Bean.class, events, pound);
		// Two beans from the two data rows, then the complete marker.
		assertEquals(3, events.seen.size());
		Bean first = (Bean) events.seen.get(0);
		assertEquals("Ann", first.name);
		assertEquals(5000, first.amount);
		assertEquals(bean.date, first.date);
		assertEquals("complete", events.seen.get(2));
	}

	@Test
	public void leavesAnEmptyCellUnset() throws Exception {
		Events events = new Events();
		// The columns are in a different order from the indexes and the name cell is empty, so
		// name must stay null while amount parses to 7.
		CsvUtil.read(new CsvReader(new StringReader("amount,name\n7,\n")), Bean.class, events, null);
		Bean bean = (Bean) events.seen.get(0);
		assertEquals(7, bean.amount);
		assertNull(bean.name);
	}
}
