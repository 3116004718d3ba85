/*
 * libGDX game root that loads shared resources and text and opens the start screen. It keeps the
 * screen type and pause flag as statics that other code can read, and holds the advert object
 * passed in by the launcher. On pause it saves the hero's state when a level screen is showing.
 */
package ru.fensavel;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import ru.fensavel.Loader.ResoursLoader;
import ru.fensavel.Loader.TextLoader;
import ru.fensavel.Screen.LevelScreen;
import ru.fensavel.Screen.StartScreen;

public class MyGdxGameKit extends Game implements ApplicationListener {
	/**
	 * The screen the game is on; it is static, so it holds one value per process.
	 */
	public enum TupeScreen{strtScr,LevlScr,toolsScr, blackScreen};

	public static TupeScreen tupeScreen=TupeScreen.strtScr;
	private boolean festStart=false ;
	private Preferences preferences;
	public static boolean pause=false;
	public Advertisment advertisment;
	public MyGdxGameKit(Advertisment advertisment){
		pause=false;
		this.advertisment =advertisment;

	}
	@Override
	public void create () {
		// Runs before ResoursLoader.load, so music left playing from an earlier session is
		// stopped. When nothing is loaded, the null pointer is swallowed in stopMusikFon.
		stopMusikFon();
		preferences = Gdx.app.getPreferences("Tools");
		if(!festStart){
			ResoursLoader.load();
			// The stored language picks the text set: "en" gives English, and "rus", a missing key
			// or any other value gives the default load.
			if("rus".equals(preferences.getString("Language"))){
				TextLoader.load();
			}else if("en".equals(preferences.getString("Language"))){
				TextLoader.loadInglish();
			}else{
				TextLoader.load();
			}
		}
		setScreen(new StartScreen(this));
	}

	@Override
	public void dispose() {
		ResoursLoader.dispose();
	}

	@Override
	public void pause(){
		super.pause();
		// Set before the save attempt and cleared if the cast or save throws, so it stays true
		// only when a level screen's hero was saved.
		pause=true;
			try {
				// Saves the hero of the level screen being shown; on any other screen the chain
				// throws, and pause is cleared again.
				LevelScreen levelScreen=(LevelScreen) getScreen();
				levelScreen.bildMaps.hero.saveHeroParametr();
			}catch (Exception e){
				pause=false;
			}

	}
	private void stopMusikFon() {
		try {
			ResoursLoader.fon1.stop();
			ResoursLoader.fon2.stop();
		}catch (NullPointerException e){

		}

	}

}
