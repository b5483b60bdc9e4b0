/*
 * Holds one permission-name string constant in a nested permission class.
 */
package brateto.dcleaningchecklist;

public final class Manifest {

    public static final class permission {

        public static final String MAPS_RECEIVE = "com.pub.finder.permission.MAPS_RECEIVE";
    }

}
