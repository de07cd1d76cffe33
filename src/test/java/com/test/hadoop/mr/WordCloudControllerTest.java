/*
 * Runs the real job locally on a five-line file, then checks the LINESKIP counter and the single
 * reducer output file.
 */
package com.test.hadoop.mr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.apache.hadoop.mapreduce.Job;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WordCloudControllerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void sumsHeatPerTagAndCountsSkippedLines() throws Exception {
		File in = tmp.newFile("in.txt");
		Files.write(in.toPath(), "flower\t1.5\tred\ntree\t2\nflower\t3\nnotab\nsun\thot\n".getBytes("UTF-8"));
		// Left uncreated, because FileOutputFormat rejects an output directory that already
		// exists.
		File out = new File(tmp.getRoot(), "out");
		Job job = WordCloudController.createJob(new String[] { in.getPath(), out.getPath() });
		assertTrue(job.waitForCompletion(false));
		// Expects "notab" and "sun\thot" to be skipped, while the extra "red" column still counts.
		assertEquals(2, job.getCounters().findCounter(WordCloudController.Counter.LINESKIP).getValue());
		// flower's 1.5 and 3 sum to 4.5, and tree's 2 prints as the float 2.0.
		assertEquals("flower\t4.5\ntree\t2.0\n", new String(Files.readAllBytes(new File(out, "part-r-00000").toPath()), "UTF-8"));
	}
}
