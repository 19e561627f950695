/*
 * Holds the app's permission name constants, grouped under a nested permission class for lookup by
 * name.
 */
package eu.elrilin.mariasnacks;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "eu.elrilin.mariasnacks.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "eu.elrilin.mariasnacks.permission.MAPS_RECEIVE";
    }
}
