// maker's framework stand-in
package db;

public class SimpleDateValueRenderer
  {
  public SimpleDateValueRenderer(String format) { }
  }
