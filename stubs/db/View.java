// maker's framework stand-in
package db;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.sql.*;

import db.column.ColumnBase;
import web.HTMLWriter;

public class View
  {
  public enum Mode { READ_ONLY_LIST }
  public static class State { public String filter; }

  protected Rows m_data;
  protected Request m_request;
  protected State m_state = new State();
  protected ViewDef m_view_def;
  protected HTMLWriter m_writer;

  public View(ViewDef view_def,Request request)
    {
    m_view_def = view_def;
    m_request = request;
    m_writer = request.writer;
    }

  public Rows data() { return m_data; }
  public ColumnBase<?> getColumn(String name) { return m_view_def.m_columns.get(name); }
  public Mode getMode() { return Mode.READ_ONLY_LIST; }
  public boolean next() { return m_data.next(); }

  public void select()
    {
    Query query = new Query("*",m_view_def.m_from,m_state.filter);
    query.m_sql += " ORDER BY " + m_view_def.m_default_order_by;
    select(query);
    }

  public void select(Query query)
    {
    try
      {
      ResultSet rs = m_request.db.select(query.m_sql);
      m_data = (Rows)Proxy.newProxyInstance(Rows.class.getClassLoader(),new Class<?>[]{ Rows.class },(proxy,method,args) -> ResultSet.class.getMethod(method.getName(),method.getParameterTypes()).invoke(rs,args));
      }
    catch (SQLException e)
      {
      throw new RuntimeException(e);
      }
    }

  public void write() throws IOException { throw new UnsupportedOperationException(getMode() + " mode"); }
  public void writeListHead() { m_writer.write("<h3>" + m_view_def.getRecordNamePlural() + "</h3>"); }
  }
