/*
 * Round-trips sayHello request and response structs through SOAP-encoded XML using one static
 * type-mapping registry that write and read share. For each command-line name, main encodes a
 * request, decodes it and builds a greeting response from the decoded value. It then encodes and
 * decodes that response, printing both XML strings and the final result.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.xml.rpc.encoding.*;
import com.sun.xml.rpc.streaming.*;

import java.io.*;
import javax.xml.namespace.QName;

public class HelloWorldExample {
    static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    static final QName REQUEST = new QName("http://hello.org/wsdl/HelloWorld", "sayHello");
    static final QName RESPONSE = new QName(REQUEST.getNamespaceURI(), "sayHelloResponse");
    static final InternalTypeMappingRegistry registry =
        new InternalTypeMappingRegistryImpl(new HelloWorld_SerializerRegistry().getRegistry());

    static String write(Object obj, QName xmlType) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out);
        writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
        SOAPSerializationContext context = new SOAPSerializationContext();
        context.setImplicitEncodingStyle(ENCODING);
        ((JAXRPCSerializer) registry.getSerializer(ENCODING, obj.getClass(), xmlType))
            .serialize(obj, xmlType, null, writer, context);
        // Closing flushes buffered output into the byte stream, so it must come before the stream
        // is turned into a string.
        writer.close();
        // read turns this string back into UTF-8 bytes, so both directions use the same charset.
        return out.toString("UTF-8");
    }

    static Object read(String xml, QName xmlType) throws Exception {
        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        // Moves the reader onto the first element so the deserializer starts at the struct's
        // opening tag.
        reader.next();
        SOAPDeserializationContext context = new SOAPDeserializationContext();
        context.pushEncodingStyle(ENCODING);
        return ((JAXRPCDeserializer) registry.getDeserializer(ENCODING, xmlType)).deserialize(null, reader, context);
    }

    public static void main(String[] args) throws Exception {
        for (String name : args) {
            HelloIF_sayHello_RequestStruct request = new HelloIF_sayHello_RequestStruct();
            request.String_1 = name;
            String xml = write(request, REQUEST);
            System.out.println(xml);
            // The request is replaced by its decoded copy, so the greeting is built from the value
            // that came back out of the XML.
            request = (HelloIF_sayHello_RequestStruct) read(xml, REQUEST);
            HelloIF_sayHello_ResponseStruct response = new HelloIF_sayHello_ResponseStruct();
            // For the argument Duke, result becomes "Hello Duke".
            response.result = "Hello " + request.String_1;
            xml = write(response, RESPONSE);
            System.out.println(xml);
            System.out.println(((HelloIF_sayHello_ResponseStruct) read(xml, RESPONSE)).result);
        }
    }
}
