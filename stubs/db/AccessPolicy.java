// maker's framework stand-in
package db;

public class AccessPolicy
  {
  }
