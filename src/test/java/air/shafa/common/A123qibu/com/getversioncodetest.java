/*
 * Checks that GetVersionCode.main prints exactly 20.8.28 plus the platform line separator, by
 * capturing System.out in a buffer.
 */
package air.shafa.common.A123qibu.com;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class getversioncodetest {

	@Test
	public void prints_the_version() {
		PrintStream out=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try{
			GetVersionCode.main(new String[0]);
		}finally{
			// Restored in finally, so a throwing main does not leave later tests writing into the
			// buffer.
			System.setOut(out);
		}
		assertEquals("20.8.28"+System.lineSeparator(),printed.toString());
	}
}
