/*
 * Tests the example's read and write helpers. One test decodes a hand-written sayHello request.
 * The other writes a response, checks its root element and namespace, and reads it back.
 */
package samples.webservices.jaxrpc.toejb;

import static org.junit.Assert.*;
import static samples.webservices.jaxrpc.toejb.HelloWorldExample.*;

import org.junit.Test;

public class HelloWorld_SerializerRegistryTest {
    @Test
    public void readsSayHelloRequest() throws Exception {
        String xml = "<ns1:sayHello xmlns:ns1=\"http://hello.org/wsdl/HelloWorld\"><String_1>Duke</String_1></ns1:sayHello>";
        assertEquals("Duke", ((HelloIF_sayHello_RequestStruct) read(xml, REQUEST)).String_1);
    }

    @Test
    public void writesAndReadsSayHelloResponse() throws Exception {
        HelloIF_sayHello_ResponseStruct response = new HelloIF_sayHello_ResponseStruct();
        response.result = "Hello Duke";
        String xml = write(response, RESPONSE);
        // The backreference \1 requires the namespace declaration to use the same prefix as the
        // element, whichever prefix the writer chose.
        assertTrue(xml, xml.matches("(?s).*<(\\w+):sayHelloResponse xmlns:\\1=\"http://hello.org/wsdl/HelloWorld\"><result .*"));
        assertEquals("Hello Duke", ((HelloIF_sayHello_ResponseStruct) read(xml, RESPONSE)).result);
    }
}
