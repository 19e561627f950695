// Stand-in for the ti.map module's bootstrap; the map SDK is not rebuilt.
package ti.map;

public class MapBootstrap
{
}
