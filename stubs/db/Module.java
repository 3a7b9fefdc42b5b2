// maker's framework stand-in
package db;

import java.io.IOException;

public class Module
  {
  protected String m_name;

  public Module(String name) { m_name = name; }

  public boolean handleRequest(Request request) throws IOException
    {
    if (request.getParameter("db_key_value") != null)
      return false;
    request.site.getViewDef(m_name).newView(request).write();
    return true;
    }

  public void init(Site site,DBConnection db) { }
  public ViewDef newViewDef(String name,Site site) { return null; }
  }
