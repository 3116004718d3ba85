/*
 * Keeps up to 100 enemies in a static slot array, creates each one from a numeric type code, and
 * updates them every frame. It saves the in-use rows of pointEnemyInWorld to two libGDX
 * Preferences stores, "Ene" and "SaEne": update writes one when needSave or needSaveForSave is
 * raised, and the matching loadEnemy rebuilds the enemies through action.
 */
package ru.fensavel.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import ru.fensavel.Enemy.EnemyBigForAnna1;
import ru.fensavel.Enemy.EnemyBigForAnna2;
import ru.fensavel.Enemy.EnemyGreyBrick;
import ru.fensavel.Enemy.EnemyPinkBrick;
import ru.fensavel.Enemy.EnemyWhiteBrick;
import ru.fensavel.Enemy.LepeshkaA;
import ru.fensavel.Heroi.HeroAdministration;

public class EnemyAdministration {
	SpriteBatch batch;
	private BildMaps bildMaps;
	private HeroAdministration hero;
	static LepeshkaA[] enemMas;
	/**
	 * Index of the slot the last action call filled; loadEnemy reads it right after action to set
	 * that enemy's speed.
	 */
	private int newEn;
	public static int nomForAllObj;
	public static boolean needSave;
	public static boolean needSaveForSave;
	public static float[][] pointEnemyInWorld;//0-!=0 when slot in use, 1-YNow, 2-XNow, 5-type enemy, 7-xVel
	private Preferences preferences;
	private Preferences prefForSave;
	private final String TYPE = "type";
	private final String X = "xNow";
	private final String Y = "yNow";
	private final String VEL_X = "velX";
	
	public EnemyAdministration(SpriteBatch batch, BildMaps bildMaps, HeroAdministration hero) {
		this.batch = batch;
		this.bildMaps=bildMaps;
		this.hero=hero;
		pointEnemyInWorld = new float[100][8];
		nomForAllObj=1;
		this.enemMas = new LepeshkaA[100];
		needSave=false;
		preferences=Gdx.app.getPreferences("Ene");
		prefForSave=Gdx.app.getPreferences("SaEne");
	}
	/**
	 * Fills the first null slot with an enemy of the given type code and returns at once, so newEn
	 * keeps that slot's index. An unknown code creates nothing, and neither does a call when all
	 * 100 slots are taken; in both cases newEn ends at enemMas.length.
	 */
	public void action(float y, float x, int whatEnemy) {     
		for(newEn=0;newEn<enemMas.length;newEn++) {
			if (enemMas[newEn]==null) {
				switch (whatEnemy) {  
				case 118:  enemMas[newEn]=new EnemyWhiteBrick(y, x, batch, newEn,this,hero); 
				nomForAllObj++;return;  
				
		      case 116:  enemMas[newEn]=new EnemyPinkBrick(y, x, batch, newEn,this,hero,bildMaps);
		      nomForAllObj++;return;  
		      
		      case 117:  enemMas[newEn]=new EnemyGreyBrick(y, x, batch, newEn,this,hero,bildMaps);
		      nomForAllObj++;return;  
		      
		      case 119:  enemMas[newEn]=new EnemyBigForAnna1(y, x, batch, newEn,this,bildMaps,hero);
		      nomForAllObj++;return;  
		      case 1119:  enemMas[newEn]=new EnemyBigForAnna2(y, x, batch, newEn,this,bildMaps,hero);
		      nomForAllObj++;return;  
		      
		        }
			}
		}
	}

	public void update(float delTime) {
		for (int q=0;q<enemMas.length;q++) {
			if (enemMas[q]!=null) {
				enemMas[q].update(delTime);
			}
		}
		// Both flags are checked after every enemy has updated, and each save method clears its
		// own flag, so one request writes once.
		if (needSave) savePArametrEnemy();
		if (needSaveForSave) savePArametrEnemy(true);
	}
	
	public void endObj(int i) {
		enemMas[i]=null;
	}
	/**
	 * Rebuilds "Ene" from scratch. Rows whose column 0 is nonzero are stored under keys numbered
	 * from 1 with no gaps: rows 0 and 5 in use become 1type, 1yNow, 1xNow, 1velX and 2type, and so
	 * on.
	 */
	public void savePArametrEnemy() {    
		preferences.clear();
		preferences.flush();
		int qPref=1;
		preferences.putInteger("numEnemy", numberEnemyAlive());
		for (int q=0;q<pointEnemyInWorld.length;q++) {
			if (pointEnemyInWorld[q][0]!=0) {
				preferences.putInteger(String.valueOf(qPref)+TYPE, (int) pointEnemyInWorld[q][5]);
				preferences.putFloat(String.valueOf(qPref)+Y, pointEnemyInWorld[q][1]);
				preferences.putFloat(String.valueOf(qPref)+X, pointEnemyInWorld[q][2]);
				preferences.putFloat(String.valueOf(qPref)+VEL_X, pointEnemyInWorld[q][7]);
				qPref++;
			}
			preferences.flush();
		}
		needSave=false;
	}
	private void savePArametrEnemy(boolean forSave) {    
		prefForSave.clear();
		prefForSave.flush();
		int qPref=1;
		prefForSave.putInteger("numEnemy", numberEnemyAlive());
		for (int q=0;q<pointEnemyInWorld.length;q++) {
			if (pointEnemyInWorld[q][0]!=0) {
				prefForSave.putInteger(String.valueOf(qPref)+TYPE, (int) pointEnemyInWorld[q][5]);
				prefForSave.putFloat(String.valueOf(qPref)+Y, pointEnemyInWorld[q][1]);
				prefForSave.putFloat(String.valueOf(qPref)+X, pointEnemyInWorld[q][2]);
				prefForSave.putFloat(String.valueOf(qPref)+VEL_X, pointEnemyInWorld[q][7]);
				qPref++;
			}
			prefForSave.flush();
		}
		needSaveForSave=false;
	}
	private int numberEnemyAlive() {
		int rez=0;
		for (int q=0;q<pointEnemyInWorld.length;q++) {
			if (pointEnemyInWorld[q][0]!=0) {
				rez++;
			}
		}
		return rez;
	}
	void loadEnemy() {
		int v=preferences.getInteger("numEnemy");
		for (int q=1;q<=v;q++) {
			// Stored Y is moved up by kletkaWight/8 before spawning. The stored x velocity is then
			// set on enemMas[newEn], which relies on action leaving newEn at the slot it just
			// filled.
			action(preferences.getFloat(String.valueOf(q)+Y)-(BildMaps.kletkaWight/8F), 
					preferences.getFloat(String.valueOf(q)+X),
					preferences.getInteger(String.valueOf(q)+TYPE));
			enemMas[newEn].setVelosityX(preferences.getFloat(String.valueOf(q)+VEL_X)); 
		}
	}
	void loadEnemy(boolean forSave) {
		// Same restore as loadEnemy, but from the "SaEne" store.
		int v=prefForSave.getInteger("numEnemy");
		for (int q=1;q<=v;q++) {
			action(prefForSave.getFloat(String.valueOf(q)+Y)-(BildMaps.kletkaWight/8F), 
					prefForSave.getFloat(String.valueOf(q)+X),
					prefForSave.getInteger(String.valueOf(q)+TYPE));
			enemMas[newEn].setVelosityX(prefForSave.getFloat(String.valueOf(q)+VEL_X)); 
		}
	}
}
