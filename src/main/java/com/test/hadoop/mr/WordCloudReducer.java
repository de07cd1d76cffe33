/*
 * Sums all heat values that reach one tag and writes (tag, total); values 1.5 and 2.0 for "rose"
 * give ("rose", 3.5).
 */
package com.test.hadoop.mr;

import java.io.IOException;

import org.apache.hadoop.io.FloatWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Reducer;

public class WordCloudReducer extends Reducer<Text, FloatWritable, Text, FloatWritable> {

	/**
	 * Reused for each tag; set just before each write.
	 */
	private FloatWritable heatSum = new FloatWritable();
	@Override
	protected void reduce(Text tag, Iterable<FloatWritable> values,Context context)
			throws IOException, InterruptedException {
		//累加一个tag的热度并输出
		float sum = 0.0f;
		for(FloatWritable value : values){
			sum += value.get();
		}
		heatSum.set(sum);
		context.write(tag, heatSum);
	}

}
