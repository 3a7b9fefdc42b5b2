// maker's framework stand-in
package db;

public class OneToMany
  {
  public OneToMany(String table) { }
  }
