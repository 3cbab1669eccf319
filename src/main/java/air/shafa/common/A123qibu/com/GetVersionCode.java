/*
 * Prints a fixed version string, 20.8.28, to standard output when run.
 */
package air.shafa.common.A123qibu.com;

public class GetVersionCode {
	public static void main(String[] args) {
		System.out.println("20.8.28");
	}
}
