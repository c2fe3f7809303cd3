// Stand-in: the ad SDK's response code check interface (not on Maven Central), implemented by SuccessCodeChecker.
package ads;

public interface CodeChecker {
    boolean isSuccessCode(int code);
}
