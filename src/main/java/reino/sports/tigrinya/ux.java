/*
 * Holds app-wide colors and a helper that renders a FontAwesome glyph as a bitmap.
 * _process_globals must run first because it creates the XUI object that both _setpreference and
 * the bitmap helper call. _init then fills the five colors through _setpreference, and until then
 * each color is 0.
 */
package reino.sports.tigrinya;

import anywheresoftware.b4a.BA;

public class ux {
private static ux mostCurrent = new ux();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static int _maincolor = 0;
public static int _holocolor = 0;
public static int _secocolor = 0;
public static int _litecolor = 0;
public static int _darkcolor = 0;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _ui = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public reino.sports.tigrinya.main _main = null;
public reino.sports.tigrinya.starter _starter = null;
public reino.sports.tigrinya.home _home = null;
public reino.sports.tigrinya.headlines _headlines = null;
public reino.sports.tigrinya.requestservice _requestservice = null;
public reino.sports.tigrinya.about _about = null;
public reino.sports.tigrinya.firebasemessaging _firebasemessaging = null;
public reino.sports.tigrinya.httputils2service _httputils2service = null;
public static String  _init(anywheresoftware.b4a.BA _ba) throws Exception{
_setpreference(_ba);
return "";
}
/**
 * Draws _icon in white, centered on a 32 by 32 dip panel, and returns the canvas contents as a
 * bitmap; _tsize is the font size.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _fontawesometobitmap(anywheresoftware.b4a.BA _ba,String _icon,float _tsize) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.B4XCanvas _c = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XRect _r = null;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont _font = null;
int _y = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_bmp = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_c = new anywheresoftware.b4a.objects.B4XCanvas();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Uses the process-level BA when one is present and falls back to _ba itself when it is null.
_pnl.setObject((android.view.ViewGroup)(_ui.CreatePanel(_ba.processBA == null ? _ba : _ba.processBA,"").getObject()));
_pnl.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c.Initialize((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_pnl.getObject()))));
_font = _ui.CreateFont(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME(),_tsize);
// The measured rect's top lies above the baseline and is negative, so subtracting it moves the
// baseline down. For example, a center of 48, a height of 20 and a top of -16 give 48 - 10 + 16 =
// 54.
_r = _c.MeasureText(_icon,_font);
// baseline that centers the glyph vertically in the canvas
_y = (int) (_c.getTargetRect().getCenterY()-_r.getHeight()/(double)2-_r.getTop());
// CENTER alignment makes the x coordinate the glyph's horizontal midpoint, matching the vertical
// centering of _y.
_c.DrawText(_ba.processBA == null ? _ba : _ba.processBA,_icon,_c.getTargetRect().getCenterX(),_y,_font,anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bmp = _c.CreateBitmap();
// The canvas is released only after CreateBitmap has captured its contents.
_c.Release();
return _bmp;
}
public static String  _process_globals() throws Exception{
_maincolor = 0;
_holocolor = 0;
_secocolor = 0;
_litecolor = 0;
_darkcolor = 0;
_ui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public static String  _setpreference(anywheresoftware.b4a.BA _ba) throws Exception{
_maincolor = _ui.Color_RGB((int) (9),(int) (114),(int) (118));
_secocolor = _ui.Color_RGB((int) (0),(int) (255),(int) (152));
// Alpha 100 of 255 makes this a translucent white, unlike the four opaque colors.
_holocolor = _ui.Color_ARGB((int) (100),(int) (255),(int) (255),(int) (255));
_litecolor = _ui.Color_RGB((int) (67),(int) (210),(int) (215));
_darkcolor = _ui.Color_RGB((int) (11),(int) (85),(int) (88));
return "";
}
}
