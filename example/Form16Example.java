import in.gov.fenletec.beans.Form16Bean;
import in.gov.fenletec.parser.Form16Parser;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Reads a footer file (FH and FT lines) and a Part B file (PB lines), named on the command line,
 * and prints every value of the parsed Form 16, one a line.
 */
public class Form16Example {

	public static void main(String[] args) throws Exception {
		String footer = new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8");
		String bodyPb = new String(Files.readAllBytes(Paths.get(args[1])), "UTF-8");
		Form16Bean bean = Form16Parser.parse("", footer, true, bodyPb)[0];
		for (PropertyDescriptor property : Introspector.getBeanInfo(Form16Bean.class,
				Object.class).getPropertyDescriptors()) {
			System.out.println(property.getName() + ": " + property.getReadMethod().invoke(bean));
		}
	}
}
