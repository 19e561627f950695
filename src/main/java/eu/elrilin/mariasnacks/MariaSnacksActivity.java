/*
 * Root Titanium activity for the app; it inherits every behavior from TiRootActivity without
 * overriding anything.
 */
package eu.elrilin.mariasnacks;

import org.appcelerator.titanium.TiRootActivity;

public final class MariaSnacksActivity
extends TiRootActivity
{
}
