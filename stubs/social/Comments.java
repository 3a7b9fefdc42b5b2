// maker's framework stand-in
package social;

import db.Module;
import db.Request;
import db.Site;

public class Comments extends Module
  {
  public Comments(String table,Site site) { super(table); }
  public static void writeComments(String table,String id,Request request) { }
  }
