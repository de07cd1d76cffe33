/*
 * Builds and launches the Hadoop MapReduce job "WordCloud", which sends the input path through
 * WordCloudMapper and WordCloudReducer and writes Text keys with FloatWritable values. createJob
 * only configures the job, so callers choose how to run it, and main blocks until the job
 * finishes.
 */
package com.test.hadoop.mr;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.FloatWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Job;
import org.apache.hadoop.mapreduce.lib.input.FileInputFormat;
import org.apache.hadoop.mapreduce.lib.output.FileOutputFormat;

public class WordCloudController {

	public enum Counter {
		LINESKIP	//原始数据格式错误的行
	}

	/**
	 * Sets up the job that reads args[0] and writes args[1]; main and the test both run it.
	 */
	static Job createJob(String[] args) throws Exception {
		Job job = Job.getInstance(new Configuration(), "WordCloud");
		job.setJarByClass(WordCloudController.class);
		job.setMapperClass(WordCloudMapper.class);
		job.setReducerClass(WordCloudReducer.class);
		// No separate map output classes are set, so Hadoop applies these types to the map output
		// too.
		job.setOutputKeyClass(Text.class);
		job.setOutputValueClass(FloatWritable.class);
		// args must hold at least two entries, the input path and then the output path.
		FileInputFormat.addInputPath(job, new Path(args[0]));
		FileOutputFormat.setOutputPath(job, new Path(args[1]));
		return job;
	}

	public static void main(String[] args) throws Exception {
		// Success exits with 0 and failure with 1.
		System.exit(createJob(args).waitForCompletion(true) ? 0 : 1);
	}
}
