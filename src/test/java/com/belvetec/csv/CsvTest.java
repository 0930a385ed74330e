package com.belvetec.csv;

import static org.junit.Assert.*;

import com.csvreader.CsvReader;
import com.csvreader.CsvWriter;
import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class CsvTest {

	@Test
	public void writesAndReadsAFile() throws Exception {
		String path = File.createTempFile("csv", ".csv").getPath();
		CsvWriter writer = CsvFactory.getWriter(path, StandardCharsets.UTF_8);
		writer.writeRecord(new String[] { "a,b", "名" });
		writer.close();
		CsvReader reader = CsvFactory.getReader(path, StandardCharsets.UTF_8);
		assertTrue(reader.readRecord());
		assertArrayEquals(new String[] { "a,b", "名" }, reader.getValues());
		reader.close();
	}
}
