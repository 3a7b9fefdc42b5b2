// maker's framework stand-in
package web;

public class Tabs
  {
  private HTMLWriter m_writer;

  public Tabs(String id,HTMLWriter writer) { m_writer = writer; }
  public void close() { }
  public void open() { }
  public void panel(String title) { m_writer.h4(title); }
  }
