/*
 * Holds the single string result returned by a sayHello response.
 */
package samples.webservices.jaxrpc.toejb;

public class HelloIF_sayHello_ResponseStruct {
    public String result;
}
