/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package fbr.fbr.com.freemobilerecharge;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="fbr.fbr.com.freemobilerecharge.permission.C2D_MESSAGE"; 
    }
}
