/*
 * Holds the single string argument carried by a sayHello request.
 */
package samples.webservices.jaxrpc.toejb;

public class HelloIF_sayHello_RequestStruct {
    public String String_1;
}
