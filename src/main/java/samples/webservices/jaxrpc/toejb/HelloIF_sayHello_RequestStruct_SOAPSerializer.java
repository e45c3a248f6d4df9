/*
 * Ties the sayHello request struct class to a SOAP value-type serializer, passing the XML type,
 * type-encoding and nullability flags and encoding style unchanged to the superclass.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.xml.rpc.encoding.ValueTypeSerializer;

import javax.xml.namespace.QName;

public class HelloIF_sayHello_RequestStruct_SOAPSerializer extends ValueTypeSerializer {
    public HelloIF_sayHello_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle, HelloIF_sayHello_RequestStruct.class);
    }
}
