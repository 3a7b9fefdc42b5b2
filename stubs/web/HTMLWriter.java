// maker's framework stand-in
package web;

import java.io.StringWriter;
import java.util.ArrayDeque;

public class HTMLWriter extends StringWriter
  {
  private String m_attributes = "";
  private ArrayDeque<String> m_tags = new ArrayDeque<String>();

  public void aButtonOnClick(String text,String script) { write("<button onclick=\"" + script + "\">" + text + "</button>"); }
  public void aOnClick(String text,String script) { write("<a href=\"#\" onclick=\"" + script + "return false\">" + text + "</a>"); }
  public void br() { write("<br>"); }
  public void h4(String text) { write("<h4>" + text + "</h4>"); }

  public HTMLWriter hr()
    {
    write("<hr>");
    return this;
    }

  public void setAttribute(String name,String value) { m_attributes += " " + name + "=\"" + value + "\""; }
  public void space() { write("&nbsp;"); }
  public void tagClose() { write("</" + m_tags.pop() + ">"); }

  public void tagOpen(String tag)
    {
    write("<" + tag + m_attributes + ">");
    m_attributes = "";
    m_tags.push(tag);
    }

  public void textInput(String name,String value,Integer size) { write("<input name=\"" + name + "\">"); }
  }
