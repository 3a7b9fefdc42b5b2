// maker's framework stand-in
package db;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.net.URLDecoder;
import java.util.HashMap;

import web.HTMLWriter;

public class Request
  {
  public DBConnection db;
  private HashMap<String,String> m_parameters = new HashMap<String,String>();
  public Site site;
  public HTMLWriter writer;

  public Request(String query,Site site,DBConnection db,HTMLWriter writer)
    {
    this.site = site;
    this.db = db;
    this.writer = writer;
    if (query != null)
      for (String parameter : query.split("&"))
        {
        String[] name_value = parameter.split("=",2);
        m_parameters.put(URLDecoder.decode(name_value[0],UTF_8),name_value.length > 1 ? URLDecoder.decode(name_value[1],UTF_8) : "");
        }
    }

  public String getParameter(String name) { return m_parameters.get(name); }
  }
