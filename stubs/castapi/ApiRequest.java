// Stand-in for the Cast framework (not on Maven Central): a type only.
package castapi;

public class ApiRequest {
}
