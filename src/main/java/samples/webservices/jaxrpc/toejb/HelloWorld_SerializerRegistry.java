/*
 * Builds a JAX-RPC type mapping registry for the HelloWorld service's sayHello call. It starts
 * from the standard registry and binds the request and response struct classes to their
 * SOAP-encoded XML types, using one object as both serializer and deserializer. Struct classes are
 * looked up by name and cached in static fields; a missing class surfaces as NoClassDefFoundError.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class HelloWorld_SerializerRegistry implements SerializerConstants {
    
    // Lazily resolved struct classes
    static Class responseStructClass;
    static Class requestStructClass;
    
	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so the lookup can sit
	 * inside a conditional expression.
	 */
	static Class classForName(String s){
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = 
            BasicService.createStandardTypeMappingRegistry();
        // Both struct bindings go into this SOAP-encoding mapping, not into the standard
        // registry's other mappings.
        TypeMapping mapping_1 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        {
            QName xmlType = 
            new QName("http://hello.org/wsdl/HelloWorld", "sayHelloResponse");
            HelloIF_sayHello_ResponseStruct_SOAPSerializer ser = 
            new HelloIF_sayHello_ResponseStruct_SOAPSerializer(xmlType,DONT_ENCODE_TYPE,NULLABLE,"http://schemas.xmlsoap.org/soap/encoding/");            
            // The DONT_SERIALIZE_AS_REF flag is passed with the struct serializer to the wrapper.
            ReferenceableSerializerImpl serializer = 
            new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, ser);
            // The conditional reuses the cached class when it is set, and otherwise loads it and
            // stores it for later calls.
            registerSerializer(
                mapping_1, 
                (responseStructClass != null) ? responseStructClass : 
					(responseStructClass = classForName("samples.webservices.jaxrpc.toejb.HelloIF_sayHello_ResponseStruct")),
                xmlType, serializer);
        }
        {
            // The request struct maps to the operation name itself, while the response uses the
            // sayHelloResponse name.
            QName xmlType = 
            new QName("http://hello.org/wsdl/HelloWorld", "sayHello");
            HelloIF_sayHello_RequestStruct_SOAPSerializer ser = 
            new HelloIF_sayHello_RequestStruct_SOAPSerializer(xmlType,DONT_ENCODE_TYPE,NULLABLE,"http://schemas.xmlsoap.org/soap/encoding/");            
            ReferenceableSerializerImpl serializer = 
            new ReferenceableSerializerImpl(DONT_SERIALIZE_AS_REF, ser);            
            registerSerializer(
                mapping_1, 
                (requestStructClass != null) ? requestStructClass :
					(requestStructClass = classForName("samples.webservices.jaxrpc.toejb.HelloIF_sayHello_RequestStruct")),     
                xmlType, serializer);
        }
        return registry;
    }
    
    
    private static void registerSerializer(TypeMapping mapping, Class type, QName xmlType, 
        Serializer serializer) {
        // The singleton factories return this same instance each time, and the cast needs the
        // serializer to also implement Deserializer.
        mapping.register(
            type,
            xmlType,
            new SingletonSerializerFactory(serializer),
            new SingletonDeserializerFactory((Deserializer)serializer));
    }
}
