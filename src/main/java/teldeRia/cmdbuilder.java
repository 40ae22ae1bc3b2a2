package teldeRia;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Command-line tool that fetches one URL and echoes its body to standard output; all failures are
 * printed as stack traces, never thrown.
 */
public class cmdbuilder {

	public cmdbuilder() {}
	
	public static void main(String args[]) {
		new cmdbuilder();
		if( args.length == 1 ) {
			build(args[0]);
		} else {
			System.out.println("Usage: java -cp ./ teldeRia.cmdbuilder <URL> ");
		}
	}
	
	// Prints the content read from the given URL to standard output, one byte at a time
	public static void build(String address) {
		try {
			URL url = new URL(address);
			URLConnection uconn = url.openConnection();
			uconn.setDoOutput(false);
			uconn.setDoInput(true);
			// One-byte buffer; each byte read is written to standard output as it is.
			byte data[] = new byte[1];
			InputStream reader = uconn.getInputStream();
			int len = 0;
			// Stops at end of stream, when read returns -1.
			try (reader) {
				while((len = reader.read(data)) > 0) {
					System.out.write(data, 0, len);
				}
			}
		} catch(IOException exp){
			exp.printStackTrace();
		}
	}
}
