/*
 * Holds the same two permission names as the app's own Manifest, under the UI module package.
 */
package ti.modules.titanium.ui;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "eu.elrilin.mariasnacks.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "eu.elrilin.mariasnacks.permission.MAPS_RECEIVE";
    }
}
