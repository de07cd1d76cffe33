/*
 * Turns each input line of the form tag, tab, heat into a (tag, heat) pair for the reducer to sum.
 * Lines without a second field, or whose heat is not a number, are not written and are counted
 * under the controller's LINESKIP counter instead.
 */
package com.test.hadoop.mr;

import java.io.IOException;

import org.apache.hadoop.io.FloatWritable;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapreduce.Mapper;

public class WordCloudMapper extends Mapper<LongWritable, Text, Text, FloatWritable> {

	
	
	static int  count =0;
	private Text tag = new Text();
	private FloatWritable heat = new FloatWritable();
	@Override
	protected void map(LongWritable key, Text value, Context context)
			throws IOException, InterruptedException {
		//每行数据格式应为：'tag\theat'
		String line = value.toString();
		// split drops trailing empty strings, so "rose\t" yields one field and fields[1] throws,
		// which the catch counts; "rose\t2.5\tx" keeps only the first two fields.
		String[] fields = line.split("\t");
		
		try{
			tag.set(fields[0]);
			heat.set(Float.parseFloat(fields[1]));
			System.out.println("tag: " + tag.toString() + "\theat: " + Float.toString(heat.get()));
			context.write(tag, heat);
		} catch (IndexOutOfBoundsException | NumberFormatException exc){
			//累计原始数据格式错误的行数
			context.getCounter(WordCloudController.Counter.LINESKIP).increment(1);
		}
	}
}
